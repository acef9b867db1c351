// Stand-in for the measurement SDK's phenotype flag factory (obfuscated w71): makes flags that answer from its values.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class w71 {
    public static final w71 c = new w71();
    /** Flag values set from outside (the phenotype store); a flag not in here answers its default. */
    public final Map<String, Object> values = new HashMap<>();

    public final ts4 d(String name, boolean defaultValue) {
        return new ts4(this, name, defaultValue);
    }
}
