// Stand-in for Play Billing's PendingPurchasesParams (type only).
package unnamed;

public final class PendingPurchasesConfig {

    public PendingPurchasesConfig(int flags) {
    }
}
