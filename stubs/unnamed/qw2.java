// Stand-in for the ads SDK's loader listener (obfuscated qw2), tied to a loader and its backend.
package unnamed;

public final class qw2 {
    public final AdLoaderWrapper loader;
    public final ar0 backend;

    public qw2(AdLoaderWrapper loader, ar0 backend) {
        this.loader = loader;
        this.backend = backend;
    }
}
