package unnamed;

/**
 * The owner the store client pays purchases into: r is the wallet (ParamsBuilder). R8 merged into it an ads SDK
 * module built with a role code and a flag (ParamsBuilder.loadAd).
 */
public final class WalletOwner {
    public final Object r;
    public final int role;
    public final boolean flag;

    public WalletOwner(Object wallet) {
        this.r = wallet;
        this.role = 0;
        this.flag = false;
    }

    public WalletOwner(int role, boolean flag) {
        this.r = null;
        this.role = role;
        this.flag = flag;
    }
}
