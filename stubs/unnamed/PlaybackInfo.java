// Stand-in for ExoPlayer's PlaybackInfo: the player's timeline, playing period and positions.
package unnamed;

public final class PlaybackInfo {
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long positionUs;
    public final long totalBufferedDurationUs;

    public PlaybackInfo(Timeline timeline, MediaPeriodId periodId, long positionUs, long totalBufferedDurationUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
    }
}
