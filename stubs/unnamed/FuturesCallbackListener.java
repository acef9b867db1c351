// Stand-in for Guava's Futures callback listener: the finished future, its role and callback; running it hands nothing on here.
package unnamed;

public class FuturesCallbackListener implements Runnable {
    public final SettableAdFuture future;
    public final int role;
    public final at1 callback;

    public FuturesCallbackListener(SettableAdFuture future, int role, at1 callback) {
        this.future = future;
        this.role = role;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
