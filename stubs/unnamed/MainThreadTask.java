// Stand-in for the Monkey ads module's main-thread call (op 11: show the loaded interstitial).
package unnamed;

public final class MainThreadTask implements Runnable {
    public final int op;
    public final LoadedAd ad;

    public MainThreadTask(int op, LoadedAd ad) {
        this.op = op;
        this.ad = ad;
    }

    @Override
    public void run() {
        if (op == 11) {
            ad.show();
        }
    }
}
