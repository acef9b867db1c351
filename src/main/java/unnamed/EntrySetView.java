/*
 * Presents the entries of an AsMap as a set backed by it: membership and size go to map.submap,
 * iteration uses GroupedEntryIterator, and removals reach the underlying MapBasedMultimap so that
 * its totalSize stays in step. When the bulk helpers throw UnsupportedOperationException,
 * removeAll and retainAll fall back to per-element work.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends BaseSetView {
    public final AsMap map;

    public EntrySetView(AsMap groupedMap) {
        this.map = groupedMap;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        Collection entrySet = this.map.submap.entrySet();
        Objects.requireNonNull(entrySet);
        // Lookup errors from the backing set count as not contained.
        try {
            return entrySet.contains(o);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new GroupedEntryIterator(this.map);
    }

    @Override
    public final boolean remove(Object o) {
        // The contains check ensures that o is an entry of this view before the cast below.
        if (!contains(o)) {
            return false;
        }
        Objects.requireNonNull((Map.Entry) o);
        Object key = ((Map.Entry) o).getKey();
        MapBasedMultimap multimap = this.map.multimap;
        Object removed = null;
        try {
            // Removes the whole value collection for the key from the multimap's map.
            removed = multimap.map.remove(key);
        } catch (ClassCastException | NullPointerException unused) {
            // keys the backing map rejects count as absent
        }
        Collection collection = (Collection) removed;
        // The removed collection is emptied and its size subtracted from totalSize; for example, a
        // key holding 3 values lowers totalSize by 3.
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            multimap.totalSize -= size;
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            Objects.requireNonNull(collection);
            return SetHelpers.removeAllImpl(this, collection);
        } catch (UnsupportedOperationException unused) {
            Iterator it = collection.iterator();
            boolean z = false;
            while (it.hasNext()) {
                z |= remove(it.next());
            }
            return z;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            Objects.requireNonNull(collection);
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            int size = collection.size();
            // Sizes the key set so it need not grow: below 3 adds one, otherwise size / 0.75
            // rounded up (6 becomes 8), and from 2^30 up Integer.MAX_VALUE.
            if (size < 3) {
                ResourceLoader.checkNonnegative("expectedSize", size);
                size++;
            } else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75d);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(size);
            for (Object obj : collection) {
                // Only entries this view contains contribute keys; retainAll on the key set then
                // drops every other key.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            return this.map.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return this.map.submap.size();
    }
}
