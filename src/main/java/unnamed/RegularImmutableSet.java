/*
 * Immutable hash set with two arrays: elements holds the first size entries in iteration order,
 * and table is an open-addressed lookup array probed linearly. The hash code is stored rather than
 * computed, and EMPTY uses one zero-length array for both elements and table.
 */
package unnamed;

import java.util.Iterator;

public final class RegularImmutableSet extends AbstractImmutableCollection {
    public static final RegularImmutableSet EMPTY;
    public static final Object[] EMPTY_ARRAY;
    /**
     * ANDed with each probe index to keep it inside table.
     */
    public final transient int mask;
    public final transient int size;
    /**
     * Returned as-is by hashCode.
     */
    public final transient int hash;
    public final transient Object[] elements;
    /**
     * Lookup slots; a null slot ends a probe as a miss.
     */
    public final transient Object[] table;
    
    @Override
    public final UnmodifiableIterator listIterator2() {
        return asList().listIterator(0);
    }
    
    @Override
    public final Object[] internalArray() {
        return this.elements;
    }
    
    @Override
    public final boolean contains(final Object o) {
        if (o == null) {
            return false;
        }
        final Object[] table = this.table;
        if (table.length == 0) {
            return false;
        }
        int n = HashingUtil.smearedHash(o);
        // open addressing: probe until an empty slot or a match
        while (true) {
            final Object object = table[n &= this.mask];
            if (object == null) {
                return false;
            }
            if (object.equals(o)) {
                break;
            }
            ++n;
        }
        return true;
    }
    
    @Override
    public final int internalOffset() {
        return 0;
    }
    
    @Override
    public final int internalLength() {
        return this.size;
    }
    
    @Override
    public final boolean isPartialView() {
        return false;
    }
    
    @Override
    public final int copyIntoArray(final Object[] array, int i) {
        final Object[] elements = this.elements;
        final int size = this.size;
        System.arraycopy(elements, 0, array, i, size);
        return i + size;
    }
    
    @Override
    public final int hashCode() {
        return this.hash;
    }
    
    @Override
    public final Iterator iterator() {
        return this.asList().listIterator(0);
    }
    
    @Override
    public final ImmutableList asImmutableList() {
        return ImmutableList.fromArray(this.elements, this.size);
    }
    
    @Override
    public final int size() {
        return this.size;
    }
    
    static {
        // The shared zero-length array serves as both elements and table.
        EMPTY = new RegularImmutableSet(0, 0, 0, EMPTY_ARRAY = new Object[0], EMPTY_ARRAY);
    }
    
    public RegularImmutableSet(final int hash, final int mask, final int size, final Object[] elements, final Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }
}
