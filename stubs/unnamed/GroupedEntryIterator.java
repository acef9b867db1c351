// Stand-in for Guava's AbstractMapBasedMultimap.AsMap.AsMapIterator: entries of the asMap() view; remove drops the key.
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class GroupedEntryIterator implements Iterator {
    public final AsMap map;
    public final Iterator delegate;
    public Collection collection;

    public GroupedEntryIterator(AsMap map) {
        this.map = map;
        this.delegate = map.submap.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry entry = (Map.Entry) delegate.next();
        collection = (Collection) entry.getValue();
        // Gives the raw collection, unlike Guava, which wraps it so edits keep the total size.
        return new AbstractMap.SimpleImmutableEntry(entry.getKey(), collection);
    }

    @Override
    public void remove() {
        if (collection == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        delegate.remove();
        map.multimap.totalSize -= collection.size();
        collection.clear();
        collection = null;
    }
}
