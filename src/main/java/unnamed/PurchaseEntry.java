package unnamed;

import com.android.billingclient.api.Purchase;

/**
 * A purchase as PurchaseUpdater recorded it (obfuscated db). state: 1 to apply, 2 unknown product, 3 acknowledged
 * before, 4 acknowledgement failed.
 */
public final class PurchaseEntry {
    public final Purchase purchase;
    public final int state;

    public PurchaseEntry(Purchase purchase, int state) {
        this.purchase = purchase;
        this.state = state;
    }
}
