// Stand-in for the ads SDK's pending load: executor, scheduler and future.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class PendingLoad {
    public final ListeningTaskExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final SettableAdFuture future;

    public PendingLoad(ListeningTaskExecutor executor, ScheduledExecutorService scheduler, SettableAdFuture future) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.future = future;
    }
}
