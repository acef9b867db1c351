package unnamed;

/**
 * The game's store: the registered products, the products of the open store (t), the billing listener and the client
 * told when an operation ends (flowParams).
 * state: -1 unavailable, 0 closed, 1 open, 2 opening, 3 buying.
 */
public final class MenuScreen implements AsyncEventSource {
    /** The store the billing listener reports to. */
    public static MenuScreen current;

    public final PurchaseUpdater billing;
    public int state;
    public final ProductStack products = new ProductStack(new Product[0]);
    public Product[] t = new Product[0];
    public TabsIntentHelper flowParams;
    public Product selectedProduct;

    public MenuScreen(PurchaseUpdater billing) {
        this.billing = billing;
        current = this;
    }

    /** The open store's product with the id, when billing gave its details; otherwise null. */
    public Product find(String id) {
        for (Product product : t) {
            if (product.id.equals(id) && product.details != null) {
                return product;
            }
        }
        return null;
    }

    /** Buys product; client is told the result. */
    public void buy(Product product, TabsIntentHelper client) {
        flowParams = client;
        selectedProduct = product;
        state = 3;
        AsyncEvents.add(this);
        billing.launchBillingFlow(product);
    }

    /**
     * Polled while opening or buying: shows the billing listener's busy state on the current screen and, once it is
     * not busy, ends the operation with its pendingAction: opening leaves the store open (0) or unavailable, buying
     * leaves it open and hands the result and product to the client.
     */
    @Override
    public void update() {
        PurchaseListener listener = TabsIntentHelper.getBillingListener();
        if (listener != null) {
            listener.setBusy(billing.isBusy);
        }
        if (billing.isBusy) {
            return;
        }
        int result = billing.pendingAction;
        AsyncEvents.remove(this);
        if (state == 2) {
            state = result == 0 ? 1 : -1;
            flowParams.onStoreOpened(result);
        } else if (state == 3) {
            state = 1;
            flowParams.grantCurrency(result, selectedProduct);
        }
    }
}
