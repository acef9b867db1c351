// Stand-in for the measurement SDK's phenotype flag: name, default and the registry it reads.
package unnamed;

public final class PhenotypeFlag {
    public final PhenotypeFlagFactory registry;
    public final String name;
    public final Object defaultValue;

    public PhenotypeFlag(PhenotypeFlagFactory registry, String name, Object defaultValue) {
        this.registry = registry;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final Object get() {
        Object value = registry.values.get(name);
        return value != null ? value : defaultValue;
    }
}
