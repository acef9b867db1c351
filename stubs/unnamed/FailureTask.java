// Stand-in for the ads SDK's posted load-failure callback.
package unnamed;

public final class FailureTask implements Runnable {
    public final LoadListener listener;
    public final Throwable error;

    public FailureTask(LoadListener listener, int kind, Throwable error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        listener.onLoadFailed(error);
    }
}
