// Stand-in for Play Billing's BillingClient: a local client (Play billing is not served here) that connects and answers
// every purchase flow unpaid (user cancel); only a test sets paid, then a flow delivers an unacknowledged purchase.
// As the real client, it answers its listeners later on the main thread.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingConnection {
    /** Tests only: when true a launched flow is paid. */
    public static boolean paid;

    public final PurchaseUpdater listener;
    /** The purchases this client knows of (the owned purchases). */
    public final ArrayList purchases = new ArrayList();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    public BillingConnection(PendingPurchasesConfig pendingPurchases, Context context, PurchaseUpdater listener, BillingBuilder builder) {
        this.listener = listener;
    }

    public BillingConnection(PendingPurchasesConfig pendingPurchases, Context context, BillingBuilder builder) {
        this(pendingPurchases, context, null, builder);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(ConnectionCallback callback) {
        ready = true;
        main.post(() -> callback.onBillingSetupFinished(new BillingResponse(0, "", 0)));
    }

    public void endConnection() {
        ready = false;
    }

    /** Details of the given product ids (no offers: prices are not served). */
    public List queryProductDetails(List productIds) {
        ArrayList details = new ArrayList();
        for (Object id : productIds) {
            JSONObject json = new JSONObject();
            try {
                json.put("productId", id);
                json.put("type", "inapp");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            details.add(new ProductInfo(json));
        }
        return details;
    }

    public List queryPurchases() {
        return new ArrayList(purchases);
    }

    /**
     * Unpaid: answers 1 (user cancel). Paid: records a purchased, unacknowledged purchase of the flow's first product,
     * hands it to the purchases listener and answers 0.
     */
    public BillingResponse launchBillingFlow(Activity activity, TabsIntentHelper params) {
        if (!ready) {
            return new BillingResponse(-1, "Service disconnected.", 0);
        }
        if (!paid) {
            return new BillingResponse(1, "User canceled.", 0);
        }
        ProductInfo info = ((ProductParams) params.productParams.get(0)).productInfo;
        Purchase purchase;
        try {
            JSONObject json = new JSONObject();
            json.put("productIds", new JSONArray().put(info.json.optString("productId")));
            json.put("purchaseState", 1);
            json.put("acknowledged", false);
            json.put("purchaseToken", "token." + purchases.size());
            purchase = new Purchase(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        purchases.add(purchase);
        ArrayList update = new ArrayList();
        update.add(purchase);
        main.post(() -> listener.onPurchasesUpdated(new BillingResponse(0, "", 0), update));
        return new BillingResponse(0, "", 0);
    }

    /** Marks the purchase with the token acknowledged (answer 0), or answers 8 (not owned). */
    public void acknowledgePurchase(TabsIntentHelper ackListener, AcknowledgeParams params) {
        for (Object item : purchases) {
            JSONObject json = ((Purchase) item).c;
            if (params.purchaseToken.equals(json.optString("purchaseToken"))) {
                try {
                    json.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                main.post(() -> ackListener.onPurchase(new BillingResponse(0, "", 0)));
                return;
            }
        }
        main.post(() -> ackListener.onPurchase(new BillingResponse(8, "Item not owned.", 0)));
    }
}
