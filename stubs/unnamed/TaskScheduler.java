// Stand-in for Guava's listening decorator of a ScheduledExecutorService.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class TaskScheduler {
    public final ScheduledExecutorService delegate;

    public TaskScheduler(ScheduledExecutorService delegate) {
        this.delegate = delegate;
    }
}
