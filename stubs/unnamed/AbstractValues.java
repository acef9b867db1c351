// Stand-in for Guava's AbstractMultimap.Values: every value of the multimap, key by key.
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class AbstractValues<K, V> extends AbstractCollection<V> {
    public final MultimapBase<K, V> multimap;

    public AbstractValues(MultimapBase<K, V> multimap, int kind) {
        this.multimap = multimap;
    }

    /**
     * Unlike Guava's Values, clear() here throws, because this iterator cannot remove.
     */
    @Override
    public Iterator<V> iterator() {
        return multimap.asMap().values().stream().flatMap(Collection::stream).iterator();
    }

    @Override
    public int size() {
        return multimap.asMap().values().stream().mapToInt(Collection::size).sum();
    }
}
