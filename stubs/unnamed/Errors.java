// Stand-in for the SDKs' outlined static throw helpers (a null check's NullPointerException, Guava's
// NoSuchElementException, the billing library's failed requirement, a failed state check).
package unnamed;

import java.util.NoSuchElementException;

public final class Errors {
    public static void handleNull(String message) {
        throw new NullPointerException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
