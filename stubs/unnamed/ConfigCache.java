// Stand-in for Firebase Remote Config's ConfigCacheClient: one cached read of the stored configs.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ConfigCache {
    static final long AWAIT_SECONDS = 5;
    public final Executor executor;
    public final Callable<ConfigContainer> storage;
    public PlayTask cachedTask;

    public ConfigCache(Executor executor, Callable<ConfigContainer> storage) {
        this.executor = executor;
        this.storage = storage;
    }

    /** The cached read, started again when none ran yet or the last one failed. */
    public synchronized PlayTask get() {
        if (cachedTask == null || cachedTask.isComplete() && !cachedTask.isSuccessful()) {
            cachedTask = PlayTask.call(executor, storage);
        }
        return cachedTask;
    }

    /**
     * Unlike Firebase's ConfigCacheClient.await, which takes its timeout as arguments, this stub
     * always waits at most AWAIT_SECONDS (5 s).
     */
    public static Object await(PlayTask task) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(AWAIT_SECONDS);
        synchronized (task) {
            while (!task.isComplete()) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Task await timed out.");
                }
                TimeUnit.NANOSECONDS.timedWait(task, left);
            }
        }
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
