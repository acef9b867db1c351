/*
 * Service component that reports measurement as disabled. Its constructor builds a Timer bound to
 * this component, with start and last times set to the current elapsed realtime, and a session
 * tracker. initHandler calls checkState, then creates at most one main-looper handler.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

public final class MeasurementComponent extends ServiceBase {

    @Override public final boolean isMeasurementEnabled() {
        return false;
    }

    public MeasurementComponent(AppContext ac) {
        super(ac);
        Timer newTimer = new Timer();
        newTimer.component = this;
        newTimer.task = new TimerRunnable(newTimer, (AppContext) this.context, 0);
        newTimer.lastTime = newTimer.startTime = SystemClock.elapsedRealtime();
        timer = newTimer;
        sessionTracker = new SessionTracker(this);
    }

    public boolean enabled = true;

    public final void initHandler() {
        checkState();
        if (handler == null) {
            handler = new MainHandler(Looper.getMainLooper(),
                    2);
        }
    }

    public MainHandler handler;
    public final Timer timer;
    public final Listener listener = new Listener(2, this);
    public final SessionTracker sessionTracker;
}
