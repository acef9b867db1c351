// Stand-in for the measurement SDK's phenotype flag factory: makes flags that answer from its values.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PhenotypeFlagFactory {
    public static final PhenotypeFlagFactory instance = new PhenotypeFlagFactory();
    /** Flag values set from outside (the phenotype store); a flag not in here answers its default. */
    public final Map<String, Object> values = new HashMap<>();

    public final PhenotypeFlag flag(String name, boolean defaultValue) {
        return new PhenotypeFlag(this, name, defaultValue);
    }
}
