// Stand-in for the ads SDK's mediation Native listener: the load-failure callback of the adapter.
package unnamed;

public interface NativeAdListener {
    void onNativeLoadFailed(MediationError failure);
}
