// Stand-in for the ads SDK's scheduled-executor-and-executor binding.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledBinding {
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public ScheduledBinding(ScheduledExecutorService scheduler, Executor executor) {
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
