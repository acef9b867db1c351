// Stand-in for the ads SDK's native ad renderer that the dispatcher shuts down on destroy.
package unnamed;

public interface NativeRenderer {
    void shutdown();
}
