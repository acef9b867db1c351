// Stand-in for the ads SDK's merged runnable (kind 29: end a scheduled session).
package unnamed;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((ScheduledSession) target).end();
    }
}
