// Stand-in for ExoPlayer's SimpleExoPlayer: waits on its lock, then answers from the player's playback info.
package unnamed;

import android.os.ConditionVariable;

public final class MediaPlayerCore {
    /**
     * The lock starts open, so info() never waits, unlike SimpleExoPlayer, which opens its lock
     * only once construction ends.
     */
    public final ConditionVariable lock = new ConditionVariable(true);
    public final PlayerImpl impl;

    public MediaPlayerCore(PlayerImpl impl) {
        this.impl = impl;
    }

    private PlaybackInfo info() {
        lock.block();
        impl.verifyApplicationThread();
        return impl.playbackInfo;
    }

    public Timeline currentTimeline() {
        return info().timeline;
    }

    public int currentPeriodIndex() {
        PlaybackInfo info = info();
        return info.timeline.g() ? 0 : info.timeline.indexOfPeriod(info.periodId.a);
    }

    public int currentWindowIndex() {
        PlaybackInfo info = info();
        return info.timeline.g() ? 0 : info.timeline.o(info.periodId.a, new TimelinePeriod()).windowIndex;
    }

    public int currentAdGroupIndex() {
        return info().periodId.b;
    }

    public int currentAdIndex() {
        return info().periodId.c;
    }

    public long contentPosition() {
        return impl.positionOf(info());
    }
}
