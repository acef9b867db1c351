// Stand-in for the ads SDK's registry of initialized mediation adapters, looked up by class name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AdapterRegistry {
    private final Map<String, AdapterInfo> adapters = new HashMap<>();

    public void add(AdapterInfo adapter) {
        adapters.put(adapter.name, adapter);
    }

    public AdapterInfo find(String className) {
        return adapters.get(className);
    }
}
