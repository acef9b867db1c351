// Stand-in for Guava's TrustedListenableFutureTask: a future task that runs its listeners (a Guava ExecutionList) when done.
package unnamed;

import com.google.common.util.concurrent.ExecutionList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class CallableFuture extends FutureTask {
    private final ExecutionList listeners = new ExecutionList();

    public CallableFuture(Callable callable) {
        super(callable);
    }

    public void addListener(Runnable listener, Executor executor) {
        listeners.add(listener, executor);
    }

    @Override
    protected void done() {
        listeners.execute();
    }
}
