/*
 * Checks the Base64 codec against Guava for both output and error messages, runs a callable
 * through `CallableFutureTask` into a `CombinedResultFuture`, and checks `ResourceCloser`'s
 * closing order and exception handling. Each helper runs on the calling thread, so every assertion
 * sees a finished result.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.common.io.BaseEncoding;
import java.io.Closeable;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

public class UtilCodecTasksTest {

    @Test
    public void base64EncodesAndDecodesLikeGuava() {
        // A null padding character gives the unpadded URL-safe form, as the comparison with
        // Guava's `omitPadding` shows.
        AlphabetCodec urlNoPadding = new Base64Codec(AlphabetCodec.BASE64_URL.alphabet, null);
        // The fixed seed gives the same bytes on every run, and lengths 0 to 11 cover each
        // remainder of the length modulo 3.
        Random random = new Random(7);
        for (int length = 0; length < 12; length++) {
            byte[] bytes = new byte[length];
            random.nextBytes(bytes);
            String standard = AlphabetCodec.BASE64.encode(bytes);
            assertEquals(BaseEncoding.base64().encode(bytes), standard);
            assertEquals(BaseEncoding.base64Url().encode(bytes), AlphabetCodec.BASE64_URL.encode(bytes));
            String bare = urlNoPadding.encode(bytes);
            assertEquals(BaseEncoding.base64Url().omitPadding().encode(bytes), bare);
            assertArrayEquals(bytes, AlphabetCodec.BASE64.decode(standard));
            assertArrayEquals(bytes, urlNoPadding.decode(bare));
        }
        assertArrayEquals(new byte[] {(byte) 0xfb, (byte) 0xff}, urlNoPadding.decode("-_8"));
    }

    @Test
    public void base64RefusesBadLengthAndCharacters() throws Exception {
        try {
            // Five characters cannot be valid Base64 because 5 mod 4 is 1, so decoding fails
            // before anything is written into the buffer.
            AlphabetCodec.BASE64.decode(new byte[8], "ABCDE");
            fail();
        } catch (DecodeException e) {
            assertEquals("Invalid input length 5", e.getMessage());
        }
        // The bad inputs are a wrong length, a character outside the alphabet, a space, and
        // URL-safe characters given to the standard alphabet.
        for (String bad : new String[] {"ABCDE", "AB*D", "AB D", "-_8="}) {
            try {
                AlphabetCodec.BASE64.decode(bad);
                fail(bad);
            } catch (IllegalArgumentException e) {
                assertTrue(e.getCause() instanceof DecodeException);
                try {
                    BaseEncoding.base64().decode(bad);
                    fail(bad);
                } catch (IllegalArgumentException g) {
                    // The cause message must match Guava's word for word.
                    assertEquals(g.getCause().getMessage(), e.getCause().getMessage());
                }
            }
        }
    }

    static CombinedResultFuture run(java.util.concurrent.Callable<Object> callable) {
        CombinedResultFuture future = new CombinedResultFuture();
        // `Runnable::run` executes the task at once on this thread.
        CallableFutureTask task = new CallableFutureTask(future, callable, Runnable::run);
        future.task = task;
        task.executor.execute(task);
        // Once the task finishes, it clears its link from the future.
        assertNull(future.task);
        return future;
    }

    @Test
    public void combinedFutureTaskCompletesWithResultOrFailure() throws Exception {
        assertEquals(42, run(() -> 42).get());
        IOException cause = new IOException("io");
        // A plain `IOException` and one wrapped in `ExecutionException` both surface with the
        // `IOException` as the direct cause, not nested twice.
        for (Exception thrown : new Exception[] {cause, new ExecutionException(cause)}) {
            try {
                run(() -> {
                    throw thrown;
                }).get();
                fail();
            } catch (ExecutionException e) {
                assertSame(cause, e.getCause());
            }
        }
        // A `CancellationException` cancels the future instead of failing it.
        assertTrue(run(() -> {
            throw new CancellationException();
        }).isCancelled());
        // A future that is already complete keeps its first value and ignores the task's later
        // result.
        CombinedResultFuture done = new CombinedResultFuture();
        done.complete("first");
        new CallableFutureTask(done, () -> "second", Runnable::run).run();
        assertEquals("first", done.get());
    }

    @Test
    public void resourceCloserClosesLastAddedFirstAndRethrowsTheFirstFailure() {
        List<String> closed = new ArrayList<>();
        IOException first = new IOException("c");
        RuntimeException later = new IllegalStateException("a");
        ResourceCloser closer = new ResourceCloser();
        // `addFirst` puts each closeable at the front, so the one added last closes first, giving
        // the order c, b, a.
        closer.closeables.addFirst((Closeable) () -> {
            closed.add("a");
            throw later;
        });
        closer.closeables.addFirst((Closeable) () -> closed.add("b"));
        closer.closeables.addFirst((Closeable) () -> {
            closed.add("c");
            throw first;
        });
        try {
            closer.close();
            fail();
        } catch (Throwable t) {
            // The first failure thrown (c's) is rethrown, and the later failure from a is attached
            // to it as suppressed. b closes normally in between.
            assertSame(first, t);
            assertArrayEquals(new Throwable[] {later}, t.getSuppressed());
        }
        assertEquals(Arrays.asList("c", "b", "a"), closed);
        // A second close does nothing, and the list still holds three entries.
        closer.close();
        assertEquals(3, closed.size());
    }
}
