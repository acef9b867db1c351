// Stand-in for ExoPlayer's Player.Listener as the analytics collector receives player events.
package unnamed;

/**
 * All methods are abstract, unlike Player.Listener, whose callbacks default to empty bodies.
 */
public interface AnalyticsListener {
    void onPlayerReady();

    void onPlayerTimeline();

    void onPlayerError(PlaybackException error);

    void onRepeatModeChanged(int state);

    void onPlayerSeekBack();

    void onPlayerBuffering();

    void onPlayerEnded();

    void onPlayerResumed();

    void onSeekStarted();

    void onPlayerStopped();

    void onRelease();

    void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition);

    void onPlayerErrorChanged(PlaybackException error);

    void onDeviceVolumeChanged(PlaybackParameters parameters);

    void onPlayerSeekForward();

    void onPlayerPaused();

    void onPlayerIdle();

    void onSeekProcessed();

    void onPlayerMetadata();
}
