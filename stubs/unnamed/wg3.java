// Stand-in for the UMP SDK's form error builder (obfuscated wg3).
package unnamed;

public final class wg3 {
    public final String message;
    public final int code;

    public wg3(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public final FormError a() {
        return new FormError(code, message);
    }
}
