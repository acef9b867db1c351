// Stand-in for the ads SDK's scheduled-executor-and-executor binding (type only).
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledBinding {

    public ScheduledBinding(ScheduledExecutorService scheduler, Executor executor) {
    }
}
