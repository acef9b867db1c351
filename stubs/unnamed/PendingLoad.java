// Stand-in for the ads SDK's pending load: executor, scheduler and future.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class PendingLoad {
    public final gb2 a;
    public final ScheduledExecutorService b;
    public final tb3 c;

    public PendingLoad(gb2 executor, ScheduledExecutorService scheduler, tb3 future) {
        this.a = executor;
        this.b = scheduler;
        this.c = future;
    }
}
