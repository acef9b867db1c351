// Stand-in for ExoPlayer's Loader.LoadErrorAction (type only).
package unnamed;

public final class RetryAction {

    public RetryAction(int type, long retryDelayMillis) {
    }
}
