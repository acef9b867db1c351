// Stand-in for ExoPlayer's PlaybackException (x = the media period it happened in, or null).
package unnamed;

public class PlaybackException extends Exception {
    public final MediaPeriodId x;

    public PlaybackException(String message, MediaPeriodId periodId) {
        super(message);
        this.x = periodId;
    }
}
