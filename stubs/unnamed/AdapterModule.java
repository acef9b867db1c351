// Stand-in for the ads SDK's adapter module: source, kind and configuration.
package unnamed;

public class AdapterModule {
    public final AdapterSource source;
    public final int kind;
    public final AdapterConfiguration config;

    public AdapterModule(AdapterSource source, int kind, AdapterConfiguration config) {
        this.source = source;
        this.kind = kind;
        this.config = config;
    }
}
