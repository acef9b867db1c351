// Stand-in for the ads SDK's running task stage: a future with a completion hook.
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class StageTask extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {

    public StageTask(TaskStage stage, ListenableFuture<Object> future) {
        super(future);
    }

    public void onDone(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
