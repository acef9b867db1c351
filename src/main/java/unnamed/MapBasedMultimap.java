/*
 * Multimap that keeps each key's values in a Collection stored in a backing map, with totalSize
 * counting values across all keys. The constructor requires the supplied map to start empty.
 * createAsMap picks its view by the map's type, testing NavigableMap before SortedMap because
 * every NavigableMap is also a SortedMap.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class MapBasedMultimap<K, V>
        extends MultimapBase<K, V> implements Serializable {

    public MapBasedMultimap(Map<K, Collection<V>> map,
                            final CollectionFactory<V> valueFactory) {
        super(0);
        Checks.checkArgument(map.isEmpty());
        this.map = map;
        this.valueFactory = valueFactory;
    }

    @Override
    public final Collection<V> createValues() {
        return new AbstractValues<K, V>(this, 0);
    }

    @Override
    public final Map<K, Collection<V>> createAsMap() {
        return (map instanceof NavigableMap)
                ? new NavigableAsMap<K, V>(this, (NavigableMap<K, Collection<V>>) map)
                : (map instanceof SortedMap
                ? new SortedAsMap<K, V>(this, (SortedMap<K, Collection<V>>) map)
                : new AsMap<K, V>(this, map));
    }

    /**
     * Removes all values for all keys.
     */
    public final void clearMap() {
        // Each value collection is emptied before the map is cleared, so anything still holding
        // one of them sees it empty; totalSize is then reset to match.
        for (Collection<V> vs : map.values()) {
            vs.clear();
        }
        map.clear();
        totalSize = 0;
    }

    /**
     * The map used to store the keys and values.
     */
    public final transient Map<K, Collection<V>> map;
    public transient int totalSize;
    public final transient CollectionFactory<V> valueFactory;
}
