// Stand-in for play-services-basement Objects: null-safe equality.
package unnamed;

public final class ObjectChecks {
    public static boolean equal(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }
}
