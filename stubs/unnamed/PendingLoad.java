// Stand-in for the ads SDK's pending load: executor, scheduler and future.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class PendingLoad {
    public final gb2 executor;
    public final ScheduledExecutorService scheduler;
    public final tb3 future;

    public PendingLoad(gb2 executor, ScheduledExecutorService scheduler, tb3 future) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.future = future;
    }
}
