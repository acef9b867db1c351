// Stand-in for Guava's AbstractMapBasedMultimap.AsMap: the asMap() view over the multimap's backing map.
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class AsMap<K, V> extends AbstractMap<K, Collection<V>> {
    public final MapBasedMultimap<K, V> multimap;
    public final Map<K, Collection<V>> submap;
    private transient EntrySetView entrySet;

    public AsMap(MapBasedMultimap<K, V> multimap, Map<K, Collection<V>> submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    @Override
    public Set<Map.Entry<K, Collection<V>>> entrySet() {
        EntrySetView result = entrySet;
        return result == null ? (entrySet = new EntrySetView(this)) : result;
    }

    @Override
    public void clear() {
        // Ignores submap, unlike Guava, which clears a narrower submap by removing only its
        // entries.
        multimap.clearMap();
    }
}
