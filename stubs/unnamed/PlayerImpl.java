// Stand-in for ExoPlayer's ExoPlayerImpl: answers from its playback info on its application thread.
package unnamed;

public final class PlayerImpl {
    /**
     * This is the thread that built the stub, whereas ExoPlayerImpl checks against its application
     * looper's thread.
     */
    public final Thread applicationThread = Thread.currentThread();
    public PlaybackInfo playbackInfo;

    public PlayerImpl(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    public void verifyApplicationThread() {
        if (Thread.currentThread() != applicationThread) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public long positionOf(PlaybackInfo info) {
        return MediaUtil.usToMs(info.positionUs);
    }

    public long totalBufferedDuration() {
        verifyApplicationThread();
        return MediaUtil.usToMs(playbackInfo.totalBufferedDurationUs);
    }
}
