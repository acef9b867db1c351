// Stand-in for the billing library's outlined argument check failure (throws IllegalArgumentException).
package unnamed;

public final class ArgumentErrors {
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
