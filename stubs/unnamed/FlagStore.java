// Stand-in for the ads SDK's flag value store: answers each flag from the values put, else its default.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore {
    private final Map<Flag, Object> values = new ConcurrentHashMap<>();

    public Object get(Flag flag) {
        Object value = values.get(flag);
        return value != null ? value : flag.defaultValue;
    }

    public void put(Flag flag, Object value) {
        values.put(flag, value);
    }
}
