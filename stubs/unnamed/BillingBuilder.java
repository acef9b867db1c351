// Stand-in for Play Billing's BillingClient.Builder (the context, the purchases listener and the pending-purchases setting).
package unnamed;

import android.content.Context;

public final class BillingBuilder {
    public Object pendingPurchases;
    public Object listener;

    public BillingBuilder(Context context) {
    }

    /** The extended client (alternative billing, external offers): the game sets none. */
    public boolean usesExtendedClient() {
        return false;
    }
}
