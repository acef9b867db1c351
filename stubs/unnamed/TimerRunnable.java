// Stand-in for the measurement SDK's timer task (obfuscated): the timer and context it fires for.
package unnamed;

public final class TimerRunnable {
    public final Timer timer;
    public final AppContext context;

    public TimerRunnable(Timer timer, AppContext context, int type) {
        this.timer = timer;
        this.context = context;
    }
}
