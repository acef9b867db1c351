// Stand-in for the Kotlin runtime's null-safe equality helper (Intrinsics.areEqual).
package unnamed;

import java.util.Objects;

public final class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** value, at most max (Kotlin's coerceAtMost). */
    public static int coerceAtMost(int value, int max) {
        return Math.min(value, max);
    }
}
