// Stand-in for the bundled copy of Guava's ImmutableList (only copyOf here; the util area owns the full class).
package unnamed;

import java.util.AbstractList;

public class ImmutableList extends AbstractList {
    private final Object[] items;

    ImmutableList(Object[] items) {
        this.items = items;
    }

    public static ImmutableList copyOf(Object[] items) {
        return new ImmutableList(items.clone());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
