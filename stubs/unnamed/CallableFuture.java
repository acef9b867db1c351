// Stand-in for Guava's TrustedListenableFutureTask: a future task that runs its listeners when done.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class CallableFuture extends FutureTask {
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    private boolean finished;

    public CallableFuture(Callable callable) {
        super(callable);
    }

    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (listeners) {
            if (!finished) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    protected void done() {
        synchronized (listeners) {
            finished = true;
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
