// Stand-in for the rewarded-ad service (Services.ads / OfferService.instance in the screens): loads an offer and reports its reward.
package unnamed;

/** The one rewarded-ad holder: the loaded offer, and the reward paid when an offer is shown. */
public final class OfferService {

    public static OfferService instance = new OfferService();

    /** The loaded offer, null until a load ends; the screen takes and clears it before showing it. */
    public Object offer;
    /** Set when a screen has hidden the ad view. */
    public boolean hidden;
    /** The activity the ad views live in; null when none is attached. */
    public ActivityHolder activityHolder;

    public boolean isReady() {
        return offer != null;
    }

    /** Loads an offer of the ad unit key (the stand-in's load ends at once; its offer is the unit key). */
    public void request(String unitKey) {
        offer = unitKey;
    }

    /** Shows a loaded offer; the stand-in reports its reward at once: the free tokens, told to the screen as a paid result. */
    public void show(Object loaded) {
        if (loaded == null) {
            return;
        }
        ParamsBuilder wallet = JsonUtils.appConfig;
        wallet.setAmount(1, wallet.getAmount(1) + RewardTable.freeAmounts[1]);
        PurchaseListener listener = TabsIntentHelper.getBillingListener();
        if (listener != null) {
            listener.onPurchaseResult(0);
        }
    }
}
