// Stand-in for the Dagger/javax Provider that the ads SDK's generated graph passes around.
package unnamed;

public interface ValueProvider {
    Object get();
}
