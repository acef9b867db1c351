// Stand-in for the ads SDK's loader listener, tied to a loader and its backend.
package unnamed;

public final class LoaderListener {
    public final AdLoaderWrapper loader;
    public final AdLoaderBackend backend;

    public LoaderListener(AdLoaderWrapper loader, AdLoaderBackend backend) {
        this.loader = loader;
        this.backend = backend;
    }
}
