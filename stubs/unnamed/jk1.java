// Stand-in for the ads SDK's string flag (obfuscated jk1): key, default value, source and kind.
package unnamed;

public final class jk1 {
    public final String a;
    public final String b;
    public final int c;
    public final int d;

    public jk1(String key, String defaultValue, int source, int kind) {
        this.a = key;
        this.b = defaultValue;
        this.c = source;
        this.d = kind;
    }
}
