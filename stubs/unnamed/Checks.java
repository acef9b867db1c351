// Stand-in for play-services-basement Preconditions: the checks these files call.
package unnamed;

public final class Checks {
    public static String checkNotEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
