/*
 * Connects the game to a billing client and tracks the player's purchases for the store menu. The
 * constructor builds the connection with this object as the purchase listener and adds it once to
 * BillingHost's list of instances. launchBillingFlow starts a purchase; if the client is not
 * ready, it remembers the product and starts connecting instead. Results reach onPurchasesUpdated,
 * which passes successful lists to processPurchases. That method sorts each purchase into the
 * purchases list and acknowledges those not yet acknowledged. When every purchase has an entry, it
 * calls refreshPurchases, which applies them to the current MenuScreen state. The fields
 * pendingAction and isBusy are the shared state through which callers see the outcome.
 */
package unnamed;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.sgg.mega.MonkeyGame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public final class PurchaseUpdater extends StoreService {

    public final BillingConnection billingClient;

    /**
     * The products searched by findProductById. This must be set before any lookup, because the
     * search reads its length.
     */
    public Product[] productDetails;
    /**
     * Taken from the menu's flowParams at each launch, and used ahead of pendingParams in
     * refreshPurchases.
     */
    public TabsIntentHelper upgradeParams;
    /**
     * The product kept while the client connects. refreshPurchases(true) launches it again when
     * the menu is in state 3.
     */
    public Product pendingProduct;
    public TabsIntentHelper pendingParams;
    /**
     * Stays -1 until a result is known. It becomes 0 on response code 7 or a matching purchase in
     * state 3, and 1 on response code 1 or a matching purchase whose b() is 2.
     */
    public int pendingAction = -1;
    /**
     * Set true when a launch starts, and cleared by whichever handler settles the result.
     */
    public boolean isBusy;
    /**
     * PurchaseEntry items, made again from scratch on each processPurchases call.
     */
    public final ArrayList purchases = new ArrayList();
    public final MonkeyGame game;

    public PurchaseUpdater() {
        this.game = BillingHost.instance.game;
        // Build the billing connection with this object as the purchase listener.
        BillingBuilder builder = new BillingBuilder(this.game);
        builder.pendingPurchases = new PendingPurchasesConfig(17);
        builder.listener = this;
        // Each failed check calls ArgumentErrors.raise and then throws, so no object is built
        // without a context, a listener and a pending-purchases config.
        if (this.game == null) {
            ArgumentErrors.raise("Please provide a valid Context.");
            throw null;
        } else if (((PurchaseUpdater) builder.listener) == null) {
            ArgumentErrors.raise("Please provide a valid listener for purchases updates.");
            throw null;
        } else if (((PendingPurchasesConfig) builder.pendingPurchases) == null) {
            ArgumentErrors.raise("Pending purchases for one-time products must be supported.");
            throw null;
        } else {
            ((PendingPurchasesConfig) builder.pendingPurchases).getClass();
            BillingConnection connection;
            if (((PurchaseUpdater) builder.listener) != null) {
                PurchaseUpdater listener = (PurchaseUpdater) builder.listener;
                // usesExtendedClient picks between the plain connection and its
                // ExtendedBillingConnection subtype; both receive the same config, game and
                // listener.
                if (!builder.usesExtendedClient()) {
                    connection = new BillingConnection((PendingPurchasesConfig) builder.pendingPurchases, this.game, listener, builder);
                }
                else {
                    connection = new ExtendedBillingConnection((PendingPurchasesConfig) builder.pendingPurchases, this.game, listener, builder);
                }
            } else {
                if (!builder.usesExtendedClient()) {
                    connection = new BillingConnection((PendingPurchasesConfig) builder.pendingPurchases, this.game, builder);
                }
                else {
                    connection = new ExtendedBillingConnection((PendingPurchasesConfig) builder.pendingPurchases, this.game, builder);
                }
            }
            this.billingClient = connection;
            LinkedList instances = BillingHost.instance.instances;
            // BillingHost's shared list gets this object only if it is not there yet, so repeated
            // registration cannot add duplicates.
            if (instances.contains(this)) {
                return;
            }
            instances.add(this);
        }
    }

    @Override
    public final void endConnection() {
        BillingConnection billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    //////////////// Purchasing

    /**
     * Triggers the billing flow for the specified {@code product}.
     *
     * @param product The product to purchase.
     */
    public final void launchBillingFlow(Product product) {
        // Clears the previous outcome and marks the flow busy before anything else. A caller
        // polling isBusy therefore sees the flow as running from this point on.
        pendingAction = -1;
        isBusy = true;
        pendingProduct = null;

        // Without a current menu, upgradeParams keeps its previous value.
        MenuScreen menu = MenuScreen.current;
        if (menu != null) {
            upgradeParams = menu.flowParams;
        }

        final BillingConnection billingClient = this.billingClient;
        // Nothing is bought yet. The product waits in pendingProduct until refreshPurchases(true)
        // launches it again in menu state 3.
        if (!billingClient.isReady()) {
            pendingProduct = product;
            billingClient.startConnection(new ConnectionCallback(3, this));
            return;
        }

        final ArrayList productDetailsParamsBuilder = new ArrayList();
        final ProductParamsBuilder productDetailsBuilder = new ProductParamsBuilder(5, false);
        ProductInfo details = product.details;
        productDetailsBuilder.productInfo = details;
        // The offer's token is the default. A non-empty offerToken on the product replaces it
        // below.
        if (details.offer() != null) {
            details.offer();
            String offerToken = details.offer().token;
            if (offerToken != null) {
                productDetailsBuilder.offerToken = offerToken;
            }
        }

        String offerToken = product.offerToken;
        if (offerToken != null && !offerToken.isEmpty()) {
            offerToken = product.offerToken;
            if (TextUtils.isEmpty(offerToken)) {
                ArgumentErrors.raise("offerToken can not be empty");
                return;
            }
            productDetailsBuilder.offerToken = offerToken;
        }

        if ((ProductInfo) productDetailsBuilder.productInfo != null) {
            productDetailsParamsBuilder.add(new ProductParams(productDetailsBuilder));

            ArrayList productDetailsParamsList = new ArrayList(productDetailsParamsBuilder);
            boolean content = !productDetailsParamsList.isEmpty();
            if (content) {
                for (Object params : productDetailsParamsList) {
                    if (params == null) {
                        ArgumentErrors.raise("ProductDetailsParams cannot be null.");
                        return;
                    }
                }

                TabsIntentHelper flowParams = new TabsIntentHelper(0);
                // connected is true only when the first product's JSON has a non-empty
                // packageName; for example, a JSON with no packageName key gives false.
                boolean isProductDetails = content && !((ProductParams) productDetailsParamsList.get(0)).productInfo.json.optString("packageName").isEmpty();

                flowParams.connected = isProductDetails;
                boolean isUpdateOrDowngrade = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                boolean noExternalTransactionId = TextUtils.isEmpty(null);
                if (isUpdateOrDowngrade && !noExternalTransactionId) {
                    ArgumentErrors.raise("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    return;
                }

                flowParams.updateParams = new UpdateParams(24);
                flowParams.extraParams = new ArrayList();
                flowParams.productParams = com.google.common.collect.ImmutableList.copyOf(productDetailsParamsList);
                TabsIntentHelper billingFlowParams = flowParams;

                // Code 0 leaves isBusy true, because the purchase result arrives later through
                // onPurchasesUpdated. Codes 7 and 1 set pendingAction to 0 and 1. Code 4 and any
                // other code only log. Every code other than 0 clears isBusy.
                BillingResponse billingResult = billingClient.launchBillingFlow(this.game, billingFlowParams);
                switch (billingResult.responseCode) {
                    case 7: {
                        pendingAction = 0;
                        isBusy = false;
                        return;
                    }
                    case 4: {
                        ReflectUtil.logError("ERROR: product " + product.id + " is unavailable");
                        isBusy = false;
                        return;
                    }
                    case 1: {
                        pendingAction = 1;
                        isBusy = false;
                        return;
                    }
                    case 0:
                        break;
                    default: {
                        ReflectUtil.logError("ERROR: " + billingResult.debugMessage);
                        isBusy = false;
                        break;
                    }
                }
            } else {
                ArgumentErrors.raise("Details of the products must be provided.");
                return;
            }
        } else {
            Errors.fail("ProductDetails is required for constructing ProductDetailsParams.");
        }
    }

    /**
     * Find the {@link Product} corresponding to the specified {@code productId}.
     *
     * @param productId The id of the product to be retrieved.
     * @return The retrieved {@link Product}, or null.
     */
    public final Product findProductById(String productId) {
        // This is a linear search, and the first match wins if ids repeat. productId must be
        // non-null because equals is called on it.
        for (int i = 0; i < productDetails.length; i++) {
            if (productId.equals(productDetails[i].id)) {
                return productDetails[i];
            }
        }

        // If this wasn't a product we have listed
        return null;
    }

    /**
     * Applies the recorded purchases to the current menu state.
     *
     * @param restore Whether a pending purchase flow should be launched again.
     */
    public final void refreshPurchases(boolean restore) {
        MenuScreen menu = MenuScreen.current;
        // With no current menu, the state counts as 0, so only entries that grant currency through
        // params have any effect.
        int state = menu != null ? menu.state : 0;
        TabsIntentHelper billingFlowParams;
        // upgradeParams from the last launch comes first; pendingParams is the fallback.
        if ((billingFlowParams = upgradeParams) == null) {
            billingFlowParams = pendingParams;
        }
        if (billingFlowParams == null) {
            billingFlowParams = null;
        }
        Product upgradeProduct = null;

        // Only menu state 3 has a selected product that a purchase can be compared against.
        if (state == 3 && menu != null) {
            upgradeProduct = menu.selectedProduct;
        }

        boolean hasError = false;
        int result = -1;

        for (Object entry : purchases) {
            PurchaseEntry item = (PurchaseEntry) entry;
            Purchase purchase = item.purchase;
            Product product = findProductById((String) purchase.a().get(0));

            // The switch works on the ordinal of the entry state. Ordinals without a case do
            // nothing.
            switch (IntHasher.ordinal(item.state)) {
                case 0: {
                    // When b() is 1, a purchase of the selected product in state 3 sets the result
                    // to 0. Any other known product either has currency granted through the params
                    // or is marked owned in state 2.
                    if (purchase.b() == 1) {
                        if (state == 3 && product == upgradeProduct) {
                            result = 0;
                        } else if (product != null) {
                            if (billingFlowParams != null) {
                                billingFlowParams.grantCurrency(0, product);
                            } else if (state == 2) {
                                product.owned = true;
                            }
                        }
                    } else if (purchase.b() == 2 && state == 3 && product == upgradeProduct) {
                        result = 1;
                    }
                    break;
                }
                case 2: {
                    if (state == 2) {
                        purchase.b();
                    }
                    break;
                }
                case 3: {
                    // Error entries matter only for the menu-state-2 outcome below.
                    hasError = true;
                    break;
                }
            }
        }

        // In state 2 the outcome is 0 unless any entry was an error, in which case it is -1. In
        // state 3 with restore set and a product pending, the launch runs again and pendingAction
        // is left alone. Otherwise pendingAction takes the result. For example, a single entry
        // whose b() is 1 and that matches the selected product gives 0; no match leaves -1.
        if (state == 2) {
            pendingAction = hasError ? -1 : 0;
            isBusy = false;
        }
        if (state == 3) {
            if (restore && pendingProduct != null) {
                launchBillingFlow(pendingProduct);
                return;
            }
            pendingAction = result;
            isBusy = false;
        }
    }

    /**
     * Handles the result of a billing operation.
     *
     * @param billingResult The result of the operation.
     * @param purchases     List of {@link Purchase} making the purchases made.
     */
    public final void onPurchasesUpdated(BillingResponse billingResult, List purchases) {
        String msg;
        // A successful list goes to processPurchases with autoConsume false. The early return
        // there leaves isBusy to that path.
        switch (billingResult.responseCode) {
            case 0: {
                if (purchases != null) {
                    processPurchases(purchases, false);
                    return;
                }
                ReflectUtil.logError("ERROR: list of purchases is null");
                break;
            }
            case 7: {
                pendingAction = 0;
                break;
            }
            case 1: {
                pendingAction = 1;
                break;
            }
            default: {
                // The subCode only adds a note to the logged message.
                switch (billingResult.subCode) {
                    case 1: {
                        msg = " (insufficient funds)";
                        break;
                    }
                    case 2: {
                        msg = " (user ineligible for this offer)";
                        break;
                    }
                    default: {
                        msg = "";
                    }
                }
                ReflectUtil.logError("ERROR: " + billingResult.debugMessage + msg);
                break;
            }
        }
        MenuScreen menu = MenuScreen.current;
        int state = menu != null ? menu.state : 0;
        // isBusy is cleared here only in menu state 3; in other states it stays as it was.
        if (state == 3) {
            isBusy = false;
        }
    }

    /**
     * Records the {@code purchases} and acknowledges those that are not acknowledged yet.
     *
     * @param purchases   List of {@link Purchase} making the purchases made.
     * @param autoConsume Passed on to {@link #refreshPurchases(boolean)}.
     */
    public final void processPurchases(List purchases, boolean autoConsume) {
        MenuScreen menu = MenuScreen.current;
        int state = menu != null ? menu.state : 0;

        // A null list resets the outcome only for menu states 2 and 3.
        if (purchases == null) {
            if (state == 2 || state == 3) {
                pendingAction = -1;
                isBusy = false;
            }
            return;
        }

        ArrayList list = this.purchases;
        // Entries reflect only the latest list, because the old ones are dropped first.
        list.clear();

        Iterator it = purchases.iterator();

        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            ArrayList productIds = purchase.a();
            JSONObject jsonInfo = purchase.c;

            // The first entry of a() is looked up as the product id.
            final String element = (String) productIds.get(0);
            Product product = findProductById(element);

            if (product == null) {
                // A purchase for a product not in productDetails still gets an entry, with state
                // 2, so the size check below can pass.
                list.add(new PurchaseEntry(purchase, 2));
                continue;
            }
            if (purchase.b() == 1) {
                // A missing acknowledged key counts as acknowledged.
                if (jsonInfo.optBoolean("acknowledged", true)) {
                    list.add(new PurchaseEntry(purchase, 3));
                } else {
                    // The token comes from "token", or from "purchaseToken" when "token" is
                    // missing. No entry is added for this purchase, so the sizes below stay
                    // unequal until the acknowledgement listener takes over.
                    String eventId = jsonInfo.optString("token", jsonInfo.optString("purchaseToken"));
                    if (eventId != null) {
                        AcknowledgeParams platformName = new AcknowledgeParams();
                        platformName.purchaseToken = eventId;
                        TabsIntentHelper ackListener = new TabsIntentHelper(this, purchase, purchases, autoConsume);
                        this.billingClient.acknowledgePurchase(ackListener, platformName);
                    } else {
                        ArgumentErrors.raise("Purchase token must be set");
                        return;
                    }
                }
            } else {
                list.add(new PurchaseEntry(purchase, 1));
            }
        }

        // refreshPurchases runs only when every purchase has an entry. For example, 3 purchases
        // with one waiting on acknowledgement give a list of 2, so refresh is skipped here.
        if (purchases.size() == list.size()) {
            refreshPurchases(autoConsume);
        }
    }
}
