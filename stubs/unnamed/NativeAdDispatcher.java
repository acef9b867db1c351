// Stand-in for the ads SDK's native ad dispatcher: asset cache, registered listeners, providers of the template ads.
package unnamed;

public final class NativeAdDispatcher {
    public final NativeRenderer renderer;
    public final AppCache cache;
    public final NativeAdListeners listeners;
    public final ValueProvider template1Ad;
    public final ValueProvider template2Ad;
    public final ValueProvider template6Ad;
    public final ValueProvider template7Ad;
    public final ValueProvider customTemplateAd;
    /** Ads prepared for delivery so far. */
    public int deliveries;
    public String attributionSource;
    public boolean attributionShown;

    public NativeAdDispatcher(NativeRenderer renderer, AppCache cache, NativeAdListeners listeners,
            ValueProvider template1Ad, ValueProvider template2Ad, ValueProvider template6Ad,
            ValueProvider template7Ad, ValueProvider customTemplateAd) {
        this.renderer = renderer;
        this.cache = cache;
        this.listeners = listeners;
        this.template1Ad = template1Ad;
        this.template2Ad = template2Ad;
        this.template6Ad = template6Ad;
        this.template7Ad = template7Ad;
        this.customTemplateAd = customTemplateAd;
    }

    public final synchronized void prepareAdDelivery() {
        deliveries++;
    }

    public final synchronized void attributeTo(String source, boolean shown) {
        attributionSource = source;
        attributionShown = shown;
    }
}
