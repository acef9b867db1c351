// Stand-in for Guava's Futures callback listener: the finished future, its role and callback; running it hands nothing on here.
package unnamed;

public class FuturesCallbackListener implements Runnable {
    public final tb3 a;
    public final int b;
    public final at1 c;

    public FuturesCallbackListener(tb3 future, int role, at1 callback) {
        this.a = future;
        this.b = role;
        this.c = callback;
    }

    @Override
    public void run() {
    }
}
