// Stand-in for Guava's ImmutableSet layer (renamed AbstractImmutableCollection) over the copied ImmutableCollection.
package unnamed;

import java.util.Set;

/**
 * Set layer over ImmutableCollection: iteration and array bounds go to subclass hooks, asList is
 * built once and then cached, and equality checks size and then containment.
 */
public abstract class AbstractImmutableCollection extends ImmutableCollection implements Set {
    private transient ImmutableList asList;

    public abstract UnmodifiableIterator listIterator2();

    public int internalOffset() {
        throw new UnsupportedOperationException();
    }

    public int internalLength() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final UnmodifiableIterator unmodifiableIterator() {
        return listIterator2();
    }

    @Override
    public final int internalArrayStart() {
        return internalOffset();
    }

    @Override
    public final int internalArrayEnd() {
        return internalLength();
    }

    public ImmutableList asList() {
        ImmutableList result = asList;
        return result == null ? (asList = asImmutableList()) : result;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        try {
            return object instanceof Set && ((Set) object).size() == size() && containsAll((Set) object);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }
}
