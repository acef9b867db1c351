// Stand-in for play-services-basement Objects: null-safe equality.
package unnamed;

import java.util.Objects;

public final class ObjectChecks {
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
