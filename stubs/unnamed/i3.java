// Stand-in for the ads SDK's AdListener base class (obfuscated i3): every event is a no-op until overridden.
package unnamed;

public abstract class i3 {
    /** onAdClosed */
    public void a() {
    }

    /** onAdFailedToLoad */
    public void b(MediationError loadError) {
    }

    /** onAdImpression */
    public void c() {
    }

    /** onAdLoaded */
    public void f() {
    }

    /** onAdOpened */
    public void g() {
    }

    /** onAdClicked */
    public void s() {
    }
}
