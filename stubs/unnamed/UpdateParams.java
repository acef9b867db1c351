// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (none here: one-time products only).
package unnamed;

public final class UpdateParams {

    public UpdateParams(int replacementMode) {
    }
}
