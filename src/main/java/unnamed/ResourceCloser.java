/*
 * Closes every Closeable in the deque, taking each from the front. It keeps the first failure and
 * attaches later ones to it as suppressed exceptions. At the end it rethrows that first failure
 * without wrapping IOException, RuntimeException or Error, unless a throwable had already been
 * recorded in thrown.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.logging.Level;

public final class ResourceCloser implements Closeable
{
    public final ArrayDeque closeables;
    /**
     * When already set, close only attaches new failures to it and does not throw.
     */
    public Throwable thrown;
    
    @Override
    public final void close() {
        // Starts from any recorded throwable, so closing failures are added as suppressed onto it.
        Throwable thrown = this.thrown;
        while (!this.closeables.isEmpty()) {
            final Closeable closeable = (Closeable) this.closeables.removeFirst();
            try {
                closeable.close();
            }
            catch (final Throwable e) {
                if (thrown == null) {
                    thrown = e;
                }
                else if (thrown != e) {
                    try {
                        thrown.addSuppressed(e);
                    }
                    catch (final Throwable suppressFailure) {
                        // If addSuppressed itself fails, the closing failure is logged as a
                        // warning instead of being lost.
                        LoggerHolder.logger.logp(Level.WARNING, "com.google.common.io.Closer", "<init>", "Suppressing exception thrown when closing ".concat(String.valueOf(closeable)), e);
                    }
                }
            }
        }
        // Rethrows only a failure that arose during this close. An IOException goes through
        // sneakyThrow because close declares no checked exceptions, and any other checked
        // throwable is wrapped in AssertionError.
        if (this.thrown == null && thrown != null) {
            final Object sentinel = ThrowableUtils.sentinel;
            if (IOException.class.isInstance(thrown)) {
                throw ResourceCloser.<RuntimeException>sneakyThrow(IOException.class.cast(thrown));
            }
            if (thrown instanceof RuntimeException) {
                throw (RuntimeException) thrown;
            }
            if (!(thrown instanceof Error)) {
                throw new AssertionError(thrown);
            }
            throw (Error) thrown;
        }
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
        // The cast to T is erased, so the checked throwable leaves without being wrapped.
        throw (T) throwable;
    }
    
    public ResourceCloser() {
        this.closeables = new ArrayDeque(4);
    }
}
