// Stand-in for the ads SDK's merged runnable (kind 5: pass the prefetch step on to a native ad view).
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((Task) target).onPrefetch();
    }
}
