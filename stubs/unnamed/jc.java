// Stand-in for the ads SDK's request format helper (obfuscated jc.I): the configuration's request type.
package unnamed;

public final class jc {
    public static int I(RequestConfiguration config) {
        return config.type;
    }
}
