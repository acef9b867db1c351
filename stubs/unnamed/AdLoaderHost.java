// Stand-in for the ads SDK's holder of an ad loader.
package unnamed;

public class AdLoaderHost {
    public final Object loader;

    public AdLoaderHost(Object loader) {
        this.loader = loader;
    }
}
