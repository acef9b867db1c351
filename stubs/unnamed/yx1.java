// Stand-in for the ads SDK's flag group (obfuscated yx1.c): the request-timer switch.
package unnamed;

public final class yx1 {
    public static final yx1 c = new yx1();
    public Boolean value = Boolean.FALSE;

    public Boolean C() {
        return value;
    }
}
