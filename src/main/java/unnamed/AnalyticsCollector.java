/*
 * Turns player callbacks and media-source load callbacks into analytics events. Each callback
 * builds an EventTime snapshot (real-time clock, the timeline and window the event refers to, its
 * media period, a position, and the player's current timeline, window, period, content position
 * and buffered duration). sendEvent stores that snapshot under an integer event type and then
 * queues and flushes a dispatch runnable on the ListenerSet. The MediaPeriodQueue is shared state:
 * field t holds the period id used for "current" events, v feeds generateAdEventTime, and the map
 * in s resolves a period id to its Timeline. setPlayer must run before any callback, because every
 * event-time builder dereferences the player.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;

public final class AnalyticsCollector implements AnalyticsListener, MediaSourceEventListener, DrmEventListener
{
    /**
     * Used to build the handler in setPlayer; the constructor rejects a null clock through
     * getClass().
     */
    public final Clock clock;
    /**
     * Scratch period that generateMediaPeriodEventTime fills through timeline.o. The same object
     * is handed to the MediaPeriodQueue constructor, so both share it.
     */
    public final TimelinePeriod period;
    /**
     * Scratch window that generateEventTimeInternal passes to timeline.b.
     */
    public final TimelineWindow window;
    
    public final MediaPeriodQueue mediaPeriodQueue;
    /**
     * Holds the latest EventTime per event type; sendEvent overwrites the entry on each call.
     */
    public final SparseArray eventsByType;
    
    /**
     * Replaced in setPlayer by a set bound to the player's looper, which keeps the existing
     * listeners.
     */
    public ListenerSet listeners;
    public MediaPlayerCore player;
    public HandlerWrapper handler;
    /**
     * Reset to false when a position discontinuity arrives with reason 1.
     */
    public boolean seeking;
    
    /**
     * Event time for media-source callbacks, which report a window index n and an optional period
     * id. A period id that the queue's lookup map knows is resolved through that period's own
     * timeline. An unknown id falls back to Timeline.a with the given index. With no id, the
     * player's current timeline is used unless n is not below its a() count. For example, if a()
     * returns 3 and n is 3, Timeline.a is used instead.
     */
    public final EventTime generateEventTime(final int n, final MediaPeriodId mediaPeriodId) {
        // Throws NullPointerException if setPlayer has not been called yet.
        this.player.getClass();
        if (mediaPeriodId != null) {
            return ((Timeline) ((LookupMap) this.mediaPeriodQueue.s).get(mediaPeriodId) != null) ? this.generateMediaPeriodEventTime(mediaPeriodId) : this.generateEventTimeInternal(Timeline.a, n, mediaPeriodId);
        }
        final Timeline a2 = this.player.currentTimeline();
        return this.generateEventTimeInternal((n >= a2.a()) ? Timeline.a : a2, n, null);
    }
    
    /**
     * Binds the collector to a player. Preconditions.O receives true only when no player was set
     * before or the queue's r list is empty.
     */
    public final void setPlayer(final MediaPlayerCore player, final Looper looper) {
        Preconditions.O(this.player == null || ((ImmutableList) this.mediaPeriodQueue.r).isEmpty());
        this.player = player;
        // The handler comes from clock.l for the given looper, so it is tied to the player's
        // thread.
        this.handler = this.clock.l(looper, null);
        final ListenerSet listeners = this.listeners;
        final SessionTracker sessionTracker = new SessionTracker(this, player, false);
        listeners.getClass();
        // Rebuilds the listener set on the player's looper and thread. It carries over the
        // listener list and the strictThreadCheck flag, and adds a SessionTracker built from this
        // collector and the player.
        this.listeners = new ListenerSet(listeners.listeners, looper, looper.getThread(), this.clock, sessionTracker, listeners.strictThreadCheck);
    }
    
    @Override
    public final void onPlayerReady() {
        final MediaPlayerCore player = this.player;
        player.getClass();
        final MediaPeriodQueue mediaPeriodQueue = this.mediaPeriodQueue;
        // Recomputes the queue's current period id from the player's state before the event time
        // is built, so the event reflects the refreshed period.
        mediaPeriodQueue.t = MediaPeriodQueue.r(player, (ImmutableList)mediaPeriodQueue.r, (MediaPeriodId)mediaPeriodQueue.u, (TimelinePeriod)mediaPeriodQueue.q);
        // Updates the queue against the player's current timeline, again before the snapshot is
        // taken.
        mediaPeriodQueue.p(player.currentTimeline());
        this.sendEvent(this.generateCurrentEventTime(), 0, new EventDispatchFunction(13));
    }
    
    @Override
    public final void onPlayerTimeline() {
        this.sendEvent(this.generateCurrentEventTime(), 12, new EventDispatchFunction(24));
    }
    
    @Override
    public final void onPlayerError(final PlaybackException ex) {
        final MediaPeriodId x;
        final EventTime generateEventTime;
        if (ex != null && (x = ex.x) != null) {
            generateEventTime = this.generateMediaPeriodEventTime(x);
        }
        else {
            generateEventTime = this.generateCurrentEventTime();
        }
        this.sendEvent(generateEventTime, 10, new EventDispatchFunction(23));
    }
    
    @Override
    public final void onRepeatModeChanged(final int n) {
        final EventTime generateCurrentEventTime = this.generateCurrentEventTime();
        this.sendEvent(generateCurrentEventTime, 4, new EventStateFunction(generateCurrentEventTime, n));
    }
    
    @Override
    public final void onPlayerSeekBack() {
        this.sendEvent(this.generateCurrentEventTime(), 5, new EventDispatchFunction(19));
    }
    
    @Override
    public final void onPlayerBuffering() {
        this.sendEvent(this.generateCurrentEventTime(), 2, new EventDispatchFunction(15));
    }
    
    @Override
    public final void onPlayerEnded() {
        this.sendEvent(this.generateCurrentEventTime(), 6, new EventDispatchFunction(20));
    }
    
    @Override
    public final void onPlayerResumed() {
        this.sendEvent(this.generateCurrentEventTime(), 13, new EventDispatchFunction(17));
    }
    
    @Override
    public final void onLoadStarted(final int n, final MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData) {
        this.sendEvent(this.generateEventTime(n, mediaPeriodId), 1001, new EventDispatchFunction(10));
    }
    
    @Override
    public final void onLoadCompleted(final int n, final MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData, final int n2) {
        this.sendEvent(this.generateEventTime(n, mediaPeriodId), 1000, new EventDispatchFunction(9));
    }
    
    @Override
    public final void onSeekStarted() {
        this.sendEvent(this.generateCurrentEventTime(), 14, new EventDispatchFunction(25));
    }
    
    @Override
    public final void onLoadCanceled(final int n, final MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData) {
        this.sendEvent(this.generateEventTime(n, mediaPeriodId), 1002, new EventDispatchFunction(11));
    }
    
    @Override
    public final void onUpstreamDiscarded(final int n, final MediaPeriodId mediaPeriodId, final MediaLoadData mediaLoadData) {
        final EventTime generateEventTime = this.generateEventTime(n, mediaPeriodId);
        this.sendEvent(generateEventTime, 1004, new EventFunctionWithArg(generateEventTime, 6, mediaLoadData));
    }
    
    @Override
    public final void onLoadError(final int n, final MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData, final IOException ex, final boolean b) {
        final EventTime generateEventTime = this.generateEventTime(n, mediaPeriodId);
        this.sendEvent(generateEventTime, 1003, new EventLoadError(generateEventTime, loadEventInfo, mediaLoadData, ex, b));
    }
    
    @Override
    public final void onPlayerStopped() {
        this.sendEvent(this.generateCurrentEventTime(), -1, new EventDispatchFunction(18));
    }
    
    @Override
    public final void onRelease() {
    }
    
    @Override
    public final void onPositionDiscontinuity(final int n, final PositionInfo positionInfo, final PositionInfo positionInfo2) {
        int n2 = n;
        if (n == 1) {
            this.seeking = false;
            n2 = 1;
        }
        final MediaPeriodQueue mediaPeriodQueue = this.mediaPeriodQueue;
        final MediaPlayerCore player = this.player;
        player.getClass();
        // The current period id must be recomputed before generateCurrentEventTime, or the event
        // would carry the period from before the discontinuity.
        mediaPeriodQueue.t = MediaPeriodQueue.r(player, (ImmutableList)mediaPeriodQueue.r, (MediaPeriodId)mediaPeriodQueue.u, (TimelinePeriod)mediaPeriodQueue.q);
        final EventTime generateCurrentEventTime = this.generateCurrentEventTime();
        this.sendEvent(generateCurrentEventTime, 11, new EventStateFunction(generateCurrentEventTime, n2, positionInfo, positionInfo2));
    }
    
    @Override
    public final void onPlayerDrmReady() {
        final EventTime generateAdEventTime = this.generateAdEventTime();
        this.sendEvent(generateAdEventTime, 22, new EventCounterFunction(29, (byte)0));
    }
    
    @Override
    public final void onPlayerErrorChanged(final PlaybackException ex) {
        final MediaPeriodId x;
        final EventTime generateEventTime;
        if (ex != null && (x = ex.x) != null) {
            generateEventTime = this.generateMediaPeriodEventTime(x);
        }
        else {
            generateEventTime = this.generateCurrentEventTime();
        }
        // Same period choice as onPlayerError, but the dispatched function also carries the
        // exception.
        this.sendEvent(generateEventTime, 10, new EventErrorFunction(generateEventTime, ex));
    }
    
    @Override
    public final void onDeviceVolumeChanged(final PlaybackParameters playbackParameters) {
        final EventTime generateAdEventTime = this.generateAdEventTime();
        this.sendEvent(generateAdEventTime, 25, new EventParameterFunction(generateAdEventTime, playbackParameters, 8));
    }
    
    @Override
    public final void onPlayerSeekForward() {
        this.sendEvent(this.generateCurrentEventTime(), 7, new EventDispatchFunction(22));
    }
    
    @Override
    public final void onPlayerPaused() {
        this.sendEvent(this.generateCurrentEventTime(), 1, new EventDispatchFunction(14));
    }
    
    @Override
    public final void onPlayerIdle() {
        this.sendEvent(this.generateAdEventTime(), 24, new EventDispatchFunction(8));
    }
    
    @Override
    public final void onSeekProcessed() {
        this.sendEvent(this.generateCurrentEventTime(), 3, new EventDispatchFunction(16));
    }
    
    @Override
    public final void onPlayerMetadata() {
        this.sendEvent(this.generateAdEventTime(), 21, new EventDispatchFunction(27));
    }
    
    @Override
    public final void onPlayerDrmError() {
        this.sendEvent(this.generateAdEventTime(), 23, new EventDispatchFunction(26));
    }
    
    /**
     * Looks the period id up in the queue's timeline map. If found, the window index comes from
     * timeline.o with the shared period scratch object. Otherwise the event uses the player's
     * current window and timeline, or Timeline.a when the window index is not below the timeline's
     * a() count. A null id takes the fallback path directly.
     */
    public final EventTime generateMediaPeriodEventTime(final MediaPeriodId mediaPeriodId) {
        this.player.getClass();
        Timeline timeline;
        if (mediaPeriodId == null) {
            timeline = null;
        }
        else {
            timeline = (Timeline) ((LookupMap) this.mediaPeriodQueue.s).get(mediaPeriodId);
        }
        if (mediaPeriodId != null && timeline != null) {
            return this.generateEventTimeInternal(timeline, timeline.o(mediaPeriodId.a, this.period).windowIndex, mediaPeriodId);
        }
        final int f2 = this.player.currentWindowIndex();
        final Timeline a2 = this.player.currentTimeline();
        return this.generateEventTimeInternal((f2 >= a2.a()) ? Timeline.a : a2, f2, null);
    }
    
    /**
     * The order is record first, then queue, then flush: the snapshot for type n is stored before
     * the runnable is queued and flushed.
     */
    public final void sendEvent(final EventTime eventTime, final int n, final EventRunnable eventRunnable) {
        this.eventsByType.put(n, eventTime);
        this.listeners.queueEvent(n, eventRunnable);
        this.listeners.flushEvents();
    }
    
    /**
     * Assembles the EventTime. When timeline.g() is true, the period id is dropped. isCurrent
     * requires both the same timeline as the player and the same window index.
     */
    public final EventTime generateEventTimeInternal(final Timeline timeline, final int n, final MediaPeriodId mediaPeriodId) {
        final MediaPeriodId mediaPeriodId2;
        if (true == timeline.g()) {
            mediaPeriodId2 = null;
        }
        else {
            mediaPeriodId2 = mediaPeriodId;
        }
        this.clock.getClass();
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final boolean isCurrent = timeline.equals(this.player.currentTimeline()) && n == this.player.currentWindowIndex();
        long n3 = 0L;
        // When the period id's b() is true, the position is the player's content position only if
        // the event is current and the player's ad group and ad index equal the id's b and c
        // fields; otherwise it stays 0.
        if (mediaPeriodId2 != null && mediaPeriodId2.b()) {
            if (isCurrent && this.player.currentAdGroupIndex() == mediaPeriodId2.b && this.player.currentAdIndex() == mediaPeriodId2.c) {
                n3 = this.player.contentPosition();
            }
        }
        else if (isCurrent) {
            final MediaPlayerCore player = this.player;
            // Blocks on the player's lock before reading impl, and verifies the application thread
            // before asking for the playback position.
            player.lock.block();
            final PlayerImpl impl = player.impl;
            impl.verifyApplicationThread();
            n3 = impl.positionOf(impl.playbackInfo);
        }
        else if (!timeline.g()) {
            timeline.b(n, this.window, 0L).getClass();
            n3 = Util.t(0L);
        }
        // The trailing fields always describe the player's live state, whatever timeline and
        // window the event refers to.
        final MediaPeriodId currentPeriodId = (MediaPeriodId) this.mediaPeriodQueue.t;
        final Timeline currentTimeline = this.player.currentTimeline();
        final int currentWindowIndex = this.player.currentWindowIndex();
        final long contentPosition = this.player.contentPosition();
        final MediaPlayerCore player = this.player;
        player.lock.block();
        final long totalBufferedDuration = player.impl.totalBufferedDuration();
        return new EventTime(elapsedRealtime, timeline, n, mediaPeriodId2, n3, currentTimeline, currentWindowIndex, currentPeriodId, contentPosition, totalBufferedDuration);
    }
    
    /**
     * Builds an event time from the period id in the queue's v field.
     */
    public final EventTime generateAdEventTime() {
        return this.generateMediaPeriodEventTime((MediaPeriodId) this.mediaPeriodQueue.v);
    }
    
    /**
     * Builds an event time from the queue's current period id t.
     */
    public final EventTime generateCurrentEventTime() {
        return this.generateMediaPeriodEventTime((MediaPeriodId) this.mediaPeriodQueue.t);
    }
    
    /**
     * Listeners start bound to the calling thread's looper, or the main looper when the calling
     * thread has none. setPlayer rebinds them later.
     */
    public AnalyticsCollector(Clock clock) {
        this.eventsByType = new SparseArray();
        clock.getClass();
        this.clock = clock;
        final String deviceInfo = Util.a;
        Looper looper;
        if ((looper = Looper.myLooper()) == null) {
            looper = Looper.getMainLooper();
        }
        this.listeners = new ListenerSet(looper.getThread());
        final TimelinePeriod period = new TimelinePeriod();
        this.period = period;
        this.window = new TimelineWindow();
        this.mediaPeriodQueue = new MediaPeriodQueue(period);
    }
}
