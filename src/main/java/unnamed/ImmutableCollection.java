package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;

/** A {@link Collection} whose contents will never change.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {

    /** Returns an unmodifiable iterator across the elements in this collection.
     */
    public abstract UnmodifiableIterator unmodifiableIterator();

    @Override public final Object[] toArray() {
        return toArray(EMPTY);
    }

    @Override public final Object[] toArray(Object[] dst) {
        Objects.requireNonNull(dst);
        int size = size();
        Object[] dstT;
        if (dst.length < size) {
            Object[] internal = internalArray();
            if (internal == null) {
                dstT = Arrays.copyOf(Arrays.copyOf(dst, 0), size);
            } else {
                return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), dst.getClass());
            }
        } else {
            dstT = dst;
            if (dst.length > size) {
                dstT[size] = null;
            }
        }
        copyIntoArray(dstT, 0);
        return dstT;
    }

    /**
     * Returns the array backing this collection, or {@code null} if there is none.
     */
    public Object[] internalArray() {
        return null;
    }

    /**
     * Returns the offset in the backing array where this collection's elements start.
     *
     * @throws UnsupportedOperationException if this collection isn't backed by an array
     */
    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the offset in the backing array where this collection's elements end.
     *
     * @throws UnsupportedOperationException if this collection isn't backed by an array
     */
    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns an {@code ImmutableList} containing the same elements, in the same order, as this
     * collection.
     *
     */
    public ImmutableList asImmutableList() {
        if (isEmpty()) {
            return BuilderList.EMPTY;
        }
        Object[] elements = toArray(EMPTY);
        return ImmutableList.fromArray(elements, elements.length);
    }

    public abstract boolean isPartialView();

    @Override public abstract boolean contains(Object object);

    /** Copy of the contents of this collection, as an array, placed directly
     * into the given array starting at the given position.
     */
    public int copyIntoArray(Object[] dst, int offset) {
        for (UnmodifiableIterator iterator = unmodifiableIterator(); iterator.hasNext(); ) {
            dst[offset++] = iterator.next();
        }
        return offset;
    }

    /** {@inheritDoc}
     * Guaranteed to throw an exception and leave the collection unmodified.  */
    @Override public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    /** {@inheritDoc}
     * Guaranteed to throw an exception and leave the collection unmodified.  */
    @Override public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    /** {@inheritDoc}
     * Guaranteed to throw an exception and leave the collection unmodified.  */
    @Override public final boolean addAll(Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    /** {@inheritDoc}
     * Guaranteed to throw an exception and leave the collection unmodified.  */
    @Override public final boolean removeAll(Collection<?> oldElements) {
        throw new UnsupportedOperationException();
    }

    /** {@inheritDoc}
     * Guaranteed to throw an exception and leave the collection unmodified.  */
    @Override public final boolean retainAll(Collection<?> elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    /** {@inheritDoc}
     * Guaranteed to throw an exception and leave the collection unmodified.  */
    @Override public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override public final Spliterator<E> spliterator() {
        return CollectionSpliterators.of(this);
    }

    public static final Object[] EMPTY = new Object[0];
}
