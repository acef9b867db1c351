// Stand-in for the ads SDK's Dagger provider (d() gives the value).
package unnamed;

public interface GraphProvider {
    Object d();
}
