// Stand-in for the ads SDK's flag key (name and default value).
package unnamed;

public final class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object value() {
        return ServiceRegistry.instance.flags.get(this);
    }
}
