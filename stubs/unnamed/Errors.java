// Stand-in for the SDKs' outlined static throw helpers (a null check's NullPointerException, Guava's NoSuchElementException).
package unnamed;

import java.util.NoSuchElementException;

public final class Errors {
    public static void handleNull(String message) {
        throw new NullPointerException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
