// Stand-in for the SDKs' static throw helper.
package unnamed;

public final class Errors {
    public static void handleNull(String message) {
        throw new NullPointerException(message);
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
