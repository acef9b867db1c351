// Stand-in for a merged runnable: kind 0, Guava's callback listener (a done future's outcome to a FutureCallback); kind 12, Play Core's loading panel removing its loading view from the window.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class BoundRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public BoundRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 12) {
            View view = (View) arg;
            ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(view);
            return;
        }
        FutureCallback<Object> callback = (FutureCallback<Object>) arg;
        Object value;
        try {
            value = Futures.getDone((Future<Object>) target);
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
