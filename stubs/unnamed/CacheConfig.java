// Stand-in for the ads SDK's ad-response cache: responses by cache key.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheConfig {
    public final Map<Object, Object> responses = new ConcurrentHashMap<>();
}
