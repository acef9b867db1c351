// Stand-in for the SDKs' outlined calls of Guava's Futures (immediateFuture, transform, transformAsync, catching); the work is Guava's; also the engine's async task list that ServiceHolder.update polls.
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class AsyncUtil {
    public static ListenableFuture immediate(Object value) {
        return Futures.immediateFuture(value);
    }

    public static ListenableFuture transform(ListenableFuture input, Function function, Executor executor) {
        return Futures.transform(input, function, executor);
    }

    public static ListenableFuture transformAsync(ListenableFuture input, AsyncFunction function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }

    public static FluentFuture catching(ListenableFuture input, Class type, Function fallback, Executor executor) {
        return FluentFuture.from(Futures.catching(input, type, fallback, executor));
    }

    /** The engine's async tasks, polled each frame; activeTask is the one running (null when it ended). */
    public static final ArrayHolder tasks = new ArrayHolder('\0', 6);
    public static PendingTask activeTask;

    static {
        tasks.items = new PendingTask[0];
    }

    public static void track(PendingTask task) {
        PendingTask[] items = (PendingTask[]) tasks.items;
        if (tasks.count == items.length) {
            tasks.items = items = java.util.Arrays.copyOf(items, items.length * 3 / 2 + 1);
        }
        items[tasks.count++] = task;
    }

    /** Removes task; the running task is ended. */
    public static void untrack(PendingTask task) {
        PendingTask[] items = (PendingTask[]) tasks.items;
        for (int i = 0; i < tasks.count; i++) {
            if (items[i] == task) {
                System.arraycopy(items, i + 1, items, i, tasks.count - i - 1);
                items[--tasks.count] = null;
                break;
            }
        }
        if (activeTask == task) {
            activeTask = null;
        }
    }
}
