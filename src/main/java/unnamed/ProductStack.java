package unnamed;

/** The store's growable product list (a Monkey stack): the first r entries of the array items are used. */
public final class ProductStack {
    public int r;
    public Object items;

    public ProductStack(Object[] items) {
        this.items = items;
    }
}
