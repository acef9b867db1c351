package unnamed;

import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class MapBasedMultimap<K, V>
        extends MultimapBase<K, V> implements Serializable {

    public MapBasedMultimap(Map<K, Collection<V>> map,
                            final CollectionFactory<V> valueFactory) {
        super(0);
        Preconditions.checkArgument(map.isEmpty());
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
        for (Collection<V> vs : map.values()) {
            vs.clear();
        }
        map.clear();
        totalSize = 0;
    }

    @Override
    public final int size() {
        return totalSize;
    }

    /**
     * Adds the value under the key; false when the key's collection refuses it (a set holding it already).
     */
    public final boolean put(K key, V value) {
        Collection<V> collection = map.get(key);
        if (collection == null) {
            collection = valueFactory.get();
            map.put(key, collection);
        }
        if (!collection.add(value)) {
            return false;
        }
        totalSize++;
        return true;
    }

    /**
     * The values under the key, read-only; empty when there are none.
     */
    public final Collection<V> get(K key) {
        Collection<V> collection = map.get(key);
        return Collections.unmodifiableCollection(collection == null ? valueFactory.get() : collection);
    }

    /**
     * The map used to store the keys and values.
     */
    public final transient Map<K, Collection<V>> map;
    public transient int totalSize;
    public final transient CollectionFactory<V> valueFactory;
}
