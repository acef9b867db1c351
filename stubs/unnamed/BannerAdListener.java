// Stand-in for the ads SDK's mediation Banner listener: the load-failure callback of the adapter.
package unnamed;

public interface BannerAdListener {
    void onBannerLoadFailed(MediationError failure);
}
