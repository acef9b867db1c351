// Stand-in for the Kotlin runtime's null-safe equality helper (obfuscated c00, Intrinsics.areEqual).
package unnamed;

public final class c00 {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** value, at most max (Kotlin's coerceAtMost). */
    public static int i(int value, int max) {
        return value > max ? max : value;
    }
}
