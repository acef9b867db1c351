package unnamed;

/** The store's growable product list (a Monkey stack): the first r entries of the array s are used. */
public final class ProductStack {
    public int r;
    public Object s;

    public ProductStack(Object[] items) {
        this.s = items;
    }
}
