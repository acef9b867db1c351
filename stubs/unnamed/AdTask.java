// Stand-in for the rewarded-ad SDK's main-thread call (op 4: show the loaded offer).
package unnamed;

/** Runs an ad operation on the main thread: op 4 shows the offer. */
public final class AdTask implements Runnable {

    public final OfferService ads;
    public final Object offer;
    public final int op;

    public AdTask(OfferService ads, Object offer, int op, boolean flag) {
        this.ads = ads;
        this.offer = offer;
        this.op = op;
    }

    @Override
    public void run() {
        if (op == 4) {
            ads.show(offer);
        }
    }
}
