// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (none here: one-time products only).
package unnamed;

public final class UpdateParams {
    public final int replacementMode;

    public UpdateParams(int replacementMode) {
        this.replacementMode = replacementMode;
    }
}
