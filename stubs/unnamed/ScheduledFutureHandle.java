// Stand-in for Guava's listening scheduled future (a listenable task and its scheduled handle).
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle {
    public final CallableFuture task;
    public final ScheduledFuture scheduled;

    public ScheduledFutureHandle(CallableFuture task, ScheduledFuture scheduled) {
        this.task = task;
        this.scheduled = scheduled;
    }

    public void addListener(Runnable listener, Executor executor) {
        task.addListener(listener, executor);
    }

    public Object get() throws InterruptedException, ExecutionException {
        return task.get();
    }
}
