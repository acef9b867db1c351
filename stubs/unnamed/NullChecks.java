// Stand-in for Dagger's Preconditions.checkNotNullFromProvides.
package unnamed;

import java.util.Objects;

public final class NullChecks {
    public static Object ensureNotNull(Object value) {
        return Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}
