// Stand-in for the ads SDK's scheduled-executor-and-executor binding.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledBinding {
    public final Executor executor;

    public ScheduledBinding(ScheduledExecutorService scheduler, Executor executor) {
        this.executor = executor;
    }
}
