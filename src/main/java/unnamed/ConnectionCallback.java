package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers the billing connection of PurchaseUpdater (the role 3 of the merged class JsonMap): once connected it takes the
 * billing details (and price) of the store's products and hands the owned purchases to processPurchases; a failed or
 * lost connection ends the running operation with no result.
 */
public final class ConnectionCallback {
    public final PurchaseUpdater billing;

    public ConnectionCallback(int role, PurchaseUpdater billing) {
        this.billing = billing;
    }

    public void onBillingSetupFinished(BillingResponse result) {
        if (result.responseCode != 0) {
            ReflectUtil.logError("ERROR: " + result.debugMessage);
            onBillingServiceDisconnected();
            return;
        }
        BillingConnection client = billing.billingClient;
        ArrayList ids = new ArrayList();
        for (Product product : billing.productDetails) {
            ids.add(product.id);
        }
        for (Object item : client.queryProductDetails(ids)) {
            ProductInfo info = (ProductInfo) item;
            Product product = billing.findProductById(info.json.optString("productId"));
            if (product != null) {
                product.details = info;
                ProductInfo.Offer offer = info.offer();
                if (offer != null) {
                    product.price = offer.price;
                }
            }
        }
        List purchases = client.queryPurchases();
        billing.processPurchases(purchases, true);
    }

    public void onBillingServiceDisconnected() {
        billing.pendingAction = -1;
        billing.isBusy = false;
    }
}
