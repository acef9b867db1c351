// Stand-in for the Monkey ads module's NetworkAdManager (ad unit ids, init state, consent flow); no ads are served.
package unnamed;

public final class AdManager {
    public String bannerUnitId;
    public String interstitialUnitId;
    public String rewardedUnitId;
    public boolean initialized;
    public boolean consentDeferred;
    public boolean consentRequested;
    public AdEventHandler listener;
    public ConsentFlow consentFlow;
    /** The loaded interstitial, null until load() ends; the screen takes and clears it before showing it. */
    public LoadedAd loaded;

    public boolean isReady() {
        return loaded != null;
    }

    /** Loads an interstitial (the stand-in's load ends at once). */
    public void load() {
        loaded = new LoadedAd();
    }
}
