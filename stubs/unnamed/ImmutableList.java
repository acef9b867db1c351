// Stand-in for Guava's ImmutableList under the names the copied Guava pieces call; the elements are held by the served Guava ImmutableList.
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.ListIterator;
import java.util.RandomAccess;

public class ImmutableList extends AbstractList implements RandomAccess {
    public final com.google.common.collect.ImmutableList list;

    public ImmutableList(com.google.common.collect.ImmutableList list) {
        this.list = list;
    }

    /**
     * Copies the first length elements into a Guava ImmutableList, which throws
     * NullPointerException on a null element.
     */
    public static ImmutableList fromArray(Object[] elements, int length) {
        return new ImmutableList(com.google.common.collect.ImmutableList.copyOf(Arrays.asList(elements).subList(0, length)));
    }

    public static ImmutableList copyOf(Object[] elements) {
        return fromArray(elements, elements.length);
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public UnmodifiableListIterator iterator() {
        return listIterator(0);
    }

    @Override
    public UnmodifiableListIterator listIterator(int index) {
        return new UnmodifiableListIterator(list.listIterator(index));
    }

    public static final class UnmodifiableListIterator extends UnmodifiableIterator implements ListIterator {
        final ListIterator delegate;

        UnmodifiableListIterator(ListIterator delegate) {
            this.delegate = delegate;
        }

        @Override public boolean hasNext() { return delegate.hasNext(); }
        @Override public Object next() { return delegate.next(); }
        @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
        @Override public Object previous() { return delegate.previous(); }
        @Override public int nextIndex() { return delegate.nextIndex(); }
        @Override public int previousIndex() { return delegate.previousIndex(); }
        @Override public void set(Object o) { throw new UnsupportedOperationException(); }
        @Override public void add(Object o) { throw new UnsupportedOperationException(); }
    }
}
