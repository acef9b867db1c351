// Stand-in for ExoPlayer's Loader.LoadErrorAction: a retry type and a delay.
package unnamed;

public final class RetryAction {
    public final int type;
    public final long retryDelayMillis;

    public RetryAction(int type, long retryDelayMillis) {
        this.type = type;
        this.retryDelayMillis = retryDelayMillis;
    }
}
