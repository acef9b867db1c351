// Stand-in for Play Billing's BillingClient with the extended features (alternative billing, external offers): as BillingConnection.
package unnamed;

import android.content.Context;

public final class ExtendedBillingConnection extends BillingConnection {
    public ExtendedBillingConnection(PendingPurchasesConfig pendingPurchases, Context context, PurchaseUpdater listener, BillingBuilder builder) {
        super(pendingPurchases, context, listener, builder);
    }

    public ExtendedBillingConnection(PendingPurchasesConfig pendingPurchases, Context context, BillingBuilder builder) {
        super(pendingPurchases, context, builder);
    }
}
