package unnamed;

/** A screen that sells: told the purchase result, asked to open a shop, told when a store flow is busy. */
public interface PurchaseListener {

	void onPurchaseResult(int result);

	void openShop(int shop);

	void setBusy(boolean busy);
}
