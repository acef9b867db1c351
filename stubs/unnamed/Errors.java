// Stand-in for the SDKs' outlined throw helpers (here the billing library's failed requirement).
package unnamed;

public final class Errors {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
