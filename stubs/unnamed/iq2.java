// Stand-in for the ads SDK's adapter module (obfuscated iq2): source, kind and configuration.
package unnamed;

public class iq2 {
    public final lr2 a;
    public final int b;
    public final st1 c;

    public iq2(lr2 source, int kind, st1 config) {
        this.a = source;
        this.b = kind;
        this.c = config;
    }
}
