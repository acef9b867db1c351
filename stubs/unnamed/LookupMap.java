// Stand-in for the SDKs' plain key/value map (ImmutableMap get, SimpleArrayMap getOrDefault/put).
package unnamed;

import java.util.HashMap;

public final class LookupMap extends HashMap {
}
