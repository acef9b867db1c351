// Stand-in for a merged runnable: kind 0, Guava's callback listener (a done future's outcome to a FutureCallback); kind 12, Play Core's loading panel removing its loading view from the window.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.google.common.util.concurrent.FutureCallback;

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
    public void run() {
        if (kind == 12) {
            View view = (View) arg;
            ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(view);
            return;
        }
        new FutureCombiner((Future) target, 0, (FutureCallback) arg).run();
    }
}
