// Stand-in for the merged runnable: kind 5, the ads SDK's prefetch step passed on to a native ad view; kind 7, androidx ServiceLifecycleDispatcher.DispatchRunnable.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Lifecycle.Event event;
    private boolean executed;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.event = null;
    }

    public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.target = registry;
        this.kind = 7;
        this.event = event;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            // Run inline before a newer event is queued, the event must not be handled again from the queue.
            if (!executed) {
                ((LifecycleRegistry) target).handleLifecycleEvent(event);
                executed = true;
            }
            return;
        }
        ((Task) target).onPrefetch();
    }
}
