// Stand-in for the ads SDK's string flag (obfuscated jk1): key, default value, source and kind.
package unnamed;

public final class jk1 {
    public final String key;
    public final String defaultValue;
    public final int source;
    public final int kind;

    public jk1(String key, String defaultValue, int source, int kind) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.source = source;
        this.kind = kind;
    }
}
