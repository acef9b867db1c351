// Stand-in for Guava's AbstractMultimap layer (renamed MultimapBase) under the copied MapBasedMultimap.
package unnamed;

import java.util.Collection;
import java.util.Map;

public abstract class MultimapBase<K, V> {
    private transient Collection<V> values;
    private transient Map<K, Collection<V>> asMap;

    /**
     * The kind is ignored; Guava's AbstractMultimap has a no-argument constructor.
     */
    public MultimapBase(int kind) {
    }

    public abstract Collection<V> createValues();

    public abstract Map<K, Collection<V>> createAsMap();

    public Collection<V> values() {
        Collection<V> result = values;
        return result == null ? (values = createValues()) : result;
    }

    public Map<K, Collection<V>> asMap() {
        Map<K, Collection<V>> result = asMap;
        return result == null ? (asMap = createAsMap()) : result;
    }
}
