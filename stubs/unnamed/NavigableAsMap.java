// Stand-in for Guava's AbstractMapBasedMultimap.NavigableAsMap (asMap() view over a navigable backing map).
package unnamed;

import java.util.Collection;
import java.util.NavigableMap;

public final class NavigableAsMap<K, V> extends SortedAsMap<K, V> {
    public NavigableAsMap(MapBasedMultimap<K, V> multimap, NavigableMap<K, Collection<V>> submap) {
        super(multimap, submap);
    }
}
