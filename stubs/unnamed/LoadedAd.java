// Stand-in for a loaded interstitial ad of the ads SDK (InterstitialAd): show() counts the times it was shown.
package unnamed;

public final class LoadedAd {
    public final String unitId;
    public int shown;

    public LoadedAd(String unitId) {
        this.unitId = unitId;
    }

    public void show() {
        shown++;
    }
}
