// Stand-in for play-services-basement Preconditions: the checks these files call.
package unnamed;

import android.os.Looper;

public final class Checks {
    public static String checkNotEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Throws a NullPointerException with no message, unlike Preconditions.checkNotNull, whose
     * exception says "null reference".
     */
    public static <T> T validate(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
