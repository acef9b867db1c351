// Stand-in for the ads SDK's flag values: answers each flag from the values put, else its default.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore {
    public final ConcurrentHashMap<Flag, Object> values = new ConcurrentHashMap<>();

    public final Object get(Flag flag) {
        Object value = values.get(flag);
        return value != null ? value : flag.defaultValue;
    }

    public final void put(Flag flag, Object value) {
        values.put(flag, value);
    }
}
