// Stand-in for Guava's AbstractMapBasedMultimap.SortedAsMap (asMap() view over a sorted backing map).
package unnamed;

import java.util.Collection;
import java.util.SortedMap;

public class SortedAsMap<K, V> extends AsMap<K, V> {
    public SortedAsMap(MapBasedMultimap<K, V> multimap, SortedMap<K, Collection<V>> submap) {
        super(multimap, submap);
    }
}
