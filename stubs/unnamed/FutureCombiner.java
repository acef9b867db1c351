// Stand-in for the ads SDK's copy of Guava's Futures.CallbackListener: hands a done future's outcome to a callback.
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCombiner implements Runnable {
    public final Future future;
    public final FutureCallback callback;

    /**
     * The kind argument is ignored and stored nowhere.
     */
    public FutureCombiner(Future future, int kind, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
