// Stand-in for Guava's listening scheduled future (a listenable task).
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle {
    public final CallableFuture task;

    /**
     * The scheduled future is dropped, so this handle cannot cancel it or read its delay, unlike
     * Guava's scheduled task.
     */
    public ScheduledFutureHandle(CallableFuture task, ScheduledFuture scheduled) {
        this.task = task;
    }

    public void addListener(Runnable listener, Executor executor) {
        task.addListener(listener, executor);
    }

    public Object get() throws InterruptedException, ExecutionException {
        return task.get();
    }
}
