// Stand-in for WorkManager's worker-future callback: completes the awaited task with the work's outcome.
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class CallbackAdapter implements FutureCallback {
    public final AwaitedTask task;

    public CallbackAdapter(Object owner, int kind, AwaitedTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(Object result) {
        task.set(result);
    }

    @Override
    public void onFailure(Throwable error) {
        task.setException(error);
    }
}
