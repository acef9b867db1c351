// Stand-in for the measurement SDK's phenotype flag (obfuscated ts4): name, default and the registry it reads.
package unnamed;

public final class ts4 {
    public final w71 registry;
    public final String name;
    public final Object defaultValue;

    public ts4(w71 registry, String name, Object defaultValue) {
        this.registry = registry;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final Object a() {
        Object value = registry.values.get(name);
        return value != null ? value : defaultValue;
    }
}
