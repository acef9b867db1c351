package unnamed;

/** The owner the store client pays purchases into: r is the wallet (ParamsBuilder). */
public final class oy {
    public final Object r;

    public oy(Object wallet) {
        this.r = wallet;
    }
}
