// Stand-in for Guava's RegularImmutableList (obfuscated gt3; u = EMPTY, t = size).
package unnamed;

public final class gt3 extends is3 {
    public static final gt3 u = new gt3(new Object[0], 0);
    public final Object[] items;
    public final int t;

    public gt3(Object[] items, int count) {
        this.items = items;
        this.t = count;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= t) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + t);
        }
        return items[index];
    }

    @Override
    public int size() {
        return t;
    }
}
