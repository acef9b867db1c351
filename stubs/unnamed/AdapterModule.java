// Stand-in for the ads SDK's adapter module: source, kind and configuration.
package unnamed;

public class AdapterModule {
    public final AdapterSource a;
    public final int b;
    public final AdapterConfiguration c;

    public AdapterModule(AdapterSource source, int kind, AdapterConfiguration config) {
        this.a = source;
        this.b = kind;
        this.c = config;
    }
}
