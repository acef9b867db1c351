// Stand-in for the ads SDK's mediation Interstitial listener: the load-failure callback of the adapter.
package unnamed;

public interface InterstitialAdListener {
    void onInterstitialLoadFailed(MediationError failure);
}
