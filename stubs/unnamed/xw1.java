// Stand-in for the ads SDK's CSI tick event (obfuscated xw1): its name.
package unnamed;

public final class xw1 {
    public final String a;

    public xw1(String name) {
        this.a = name;
    }
}
