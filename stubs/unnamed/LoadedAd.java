// Stand-in for a loaded interstitial ad of the ads SDK (InterstitialAd): show() counts the times it was shown.
package unnamed;

public final class LoadedAd {
    public int shown;

    public void show() {
        shown++;
    }
}
