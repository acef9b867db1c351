package unnamed;

/** The store's growable product list (a Monkey stack): the first r entries of the array s are used. */
public final class s32 {
    public int r;
    public Object s;

    public s32(Object[] items) {
        this.s = items;
    }
}
