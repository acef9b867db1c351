// Stand-in for the ads SDK's native-ad settings read by the prefetch task.
package unnamed;

public final class AppSettings {
    public final boolean enableDeferredLoading;

    public AppSettings(boolean enableDeferredLoading) {
        this.enableDeferredLoading = enableDeferredLoading;
    }
}
