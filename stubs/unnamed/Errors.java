// Stand-in for the SDKs' outlined static throw helpers (a null check's NullPointerException, Guava's
// NoSuchElementException, the billing library's failed requirement, a failed state check).
package unnamed;

import android.util.Log;

import java.util.NoSuchElementException;

public final class Errors {
    public static void handleNull(String message) {
        throw new NullPointerException(message);
    }

    /** AutoValue's builder check: the names of the missing properties after the prefix. */
    public static void missingProperties(StringBuilder missing, String prefix) {
        throw new IllegalStateException(prefix.concat(missing.toString()));
    }

    /** A failure that does not stop the caller: logged with its stack. */
    public static void report(String message) {
        Log.e("Errors", message, new IllegalStateException(message));
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void fail(String message) {
        ArgumentErrors.raise(message);
    }

    public static void p(String message) {
        raise(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
