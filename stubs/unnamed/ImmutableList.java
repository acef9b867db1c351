// Stand-in for Guava's ImmutableList (util's area owns the full one): the members the media files use.
package unnamed;

import java.util.AbstractList;

public class ImmutableList<E> extends AbstractList<E> {
    final Object[] items;

    ImmutableList(Object[] items) {
        this.items = items;
    }

    public static <E> ImmutableList<E> copyOf(E[] items) {
        return new ImmutableList<>(items.clone());
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
