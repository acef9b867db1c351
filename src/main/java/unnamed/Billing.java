package unnamed;

/** The game's store client (Services.billing in ButtonPanel), made by start(). */
public final class Billing {
    public static TabsIntentHelper client;

    /**
     * Starts the store: the billing listener and the store object, the client paying purchases into the wallet, every
     * product of the wallet registered, then the store opened.
     */
    public static void start(ParamsBuilder wallet) {
        MenuScreen store = new MenuScreen(new PurchaseUpdater());
        TabsIntentHelper storeClient = new TabsIntentHelper(new WalletOwner(wallet), store);
        for (int currency = 0; wallet.isValidCurrency(currency); currency++) {
            storeClient.addProducts(wallet.getItemIds(currency));
        }
        client = storeClient;
        storeClient.startPurchaseFlow();
    }
}
