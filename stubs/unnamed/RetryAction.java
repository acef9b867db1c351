// Stand-in for ExoPlayer's Loader.LoadErrorAction: its retry type.
package unnamed;

public final class RetryAction {
    public final int type;

    public RetryAction(int type, long retryDelayMillis) {
        this.type = type;
    }
}
