// Stand-in for the ads SDK's ad loader interface (obfuscated lw2): load, show, destroy.
package unnamed;

public interface lw2 {
    void a(AdRequestParcel request);

    void d();

    void f();
}
