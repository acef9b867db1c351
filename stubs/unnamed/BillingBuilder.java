// Stand-in for Play Billing's BillingClient.Builder (the context, the purchases listener and the pending-purchases setting).
package unnamed;

import android.content.Context;

public final class BillingBuilder {
    public final Context context;
    public Object pendingPurchases;
    public Object listener;
    /** Set for the extended client (alternative billing, external offers); the game sets none. */
    public boolean extendedClient;

    public BillingBuilder(Context context) {
        this.context = context;
    }

    public boolean usesExtendedClient() {
        return extendedClient;
    }
}
