// Stand-in for the ads SDK's posted load-success callback.
package unnamed;

public final class SuccessTask implements Runnable {
    public final int kind;
    public final LoadListener listener;

    public SuccessTask(int kind, LoadListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onLoaded();
    }
}
