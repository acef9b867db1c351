// Stand-in for the static that ResourceCloser reads before rethrowing (read, never used).
package unnamed;

public final class ThrowableUtils {
    public static final Object sentinel = new Object();
}
