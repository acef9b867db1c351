package unnamed;

/**
 * The owner the store client pays purchases into: r is the wallet (ParamsBuilder). R8 merged into it an ads SDK
 * module built with a role code and a flag (ParamsBuilder.loadAd).
 */
public final class oy {
    public final Object r;
    public final int a;
    public final boolean b;

    public oy(Object wallet) {
        this.r = wallet;
        this.a = 0;
        this.b = false;
    }

    public oy(int role, boolean flag) {
        this.r = null;
        this.a = role;
        this.b = flag;
    }
}
