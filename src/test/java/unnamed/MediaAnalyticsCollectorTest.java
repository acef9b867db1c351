/*
 * Tests a collector that turns player callbacks into event times and hands them to its listeners.
 * Each callback builds an EventTime from the player's timeline, window and positions; the fixture
 * plays period p1 of window 1 at 2.5 s with 0.7 s buffered. The time and the values go out through
 * onEvent, and then onEvents ends the iteration with the times keyed by event code. Recorder keeps
 * both streams, so a test can match the time sent with a value to the one stored under its code.
 * The media period queue decides which period an event time refers to, and a player may be set
 * only while that queue is empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.util.SparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaAnalyticsCollectorTest {
    /**
     * Each onEvent adds a pair of the event time and the list of values; each onEvents adds the
     * code-to-time array of one iteration.
     */
    static class Recorder implements AnalyticsEventListener {
        final List<Object[]> events = new ArrayList<>();
        final List<SparseArray> iterations = new ArrayList<>();

        @Override
        public void onEvent(EventTime eventTime, Object... values) {
            events.add(new Object[] {eventTime, Arrays.asList(values)});
        }

        @Override
        public void onEvents(MediaPlayerCore player, SparseArray eventTimes) {
            iterations.add(eventTimes);
        }
    }

    // two windows, one period each; the player plays content of period "p1" (window 1) at 2.5 s
    final Timeline timeline = new Timeline(new TimelineWindow[] {new TimelineWindow("w0"), new TimelineWindow("w1")},
            new TimelinePeriod[] {new TimelinePeriod("p0", 0), new TimelinePeriod("p1", 1)});
    /**
     * Positions are in microseconds: 2500000 becomes the 2500 ms asserted below, and 700000
     * becomes 700 ms buffered.
     */
    final PlayerImpl impl = new PlayerImpl(new PlaybackInfo(timeline, new MediaPeriodId("p1"), 2500000, 700000));
    final MediaPlayerCore player = new MediaPlayerCore(impl);

    AnalyticsCollector collector() {
        AnalyticsCollector collector = new AnalyticsCollector(new Clock());
        collector.setPlayer(player, Looper.myLooper());
        return collector;
    }

    @Test
    public void eachPlayerEventReachesEveryAddedListenerWithItsEventTimeAndCode() {
        AnalyticsCollector collector = collector();
        Recorder kept = new Recorder();
        Recorder removed = new Recorder();
        collector.listeners.add(kept);
        collector.listeners.add(removed);
        // The removed recorder is taken off before any event, so it must end with nothing
        // recorded.
        collector.listeners.remove(removed);

        collector.onPlayerReady();
        // The ready callback sends the single value 13, and its event time is stored under key 0
        // of the first iteration.
        assertEquals(Arrays.asList(13), kept.events.get(0)[1]);
        EventTime ready = (EventTime) kept.iterations.get(0).get(0);
        assertSame(timeline, ready.timeline);
        assertEquals(1, ready.windowIndex);
        assertEquals(2500, ready.eventPlaybackPositionMs);
        assertEquals(2500, ready.currentPlaybackPositionMs);
        assertEquals(700, ready.totalBufferedDurationMs);

        // The repeat mode goes out as the value, and the same EventTime object is stored under key
        // 4 of the iteration.
        collector.onRepeatModeChanged(3);
        EventTime state = (EventTime) kept.events.get(1)[0];
        assertEquals(Arrays.asList(3), kept.events.get(1)[1]);
        assertSame(state, kept.iterations.get(1).get(4));

        // the load handlers send the codes the code gives them
        MediaPeriodId period = new MediaPeriodId("p0");
        collector.onLoadStarted(0, period, new LoadEventInfo(), new MediaLoadData());
        collector.onLoadCompleted(0, period, new LoadEventInfo(), new MediaLoadData(), 0);
        IOException error = new IOException("x");
        collector.onLoadError(0, period, null, null, error, true);
        // Each load handler ends its own iteration: started under 1001, completed under 1000 and
        // error under 1003, and the error's values are its arguments in call order.
        assertEquals(1001, kept.iterations.get(2).keyAt(0));
        assertEquals(1000, kept.iterations.get(3).keyAt(0));
        EventTime failed = (EventTime) kept.iterations.get(4).get(1003);
        assertEquals(Arrays.asList(null, null, error, true), kept.events.get(4)[1]);
        assertSame(failed, kept.events.get(4)[0]);

        // code -1 carries no code, yet ends the iteration
        collector.onPlayerStopped();
        // Stopping adds a sixth event, but its iteration holds no code at all.
        assertEquals(6, kept.events.size());
        assertEquals(0, kept.iterations.get(5).size());
        assertTrue(removed.events.isEmpty() && removed.iterations.isEmpty());
    }

    @Test
    public void eventTimesFollowTheQueuedPeriodTheirTimelineAndAds() {
        AnalyticsCollector collector = collector();
        MediaPeriodId playing = new MediaPeriodId("p1");
        // The queue's period list is set directly; after the ready event, t is the queued id that
        // matches the player's period p1.
        collector.mediaPeriodQueue.r = ImmutableList.copyOf(new Object[] {new MediaPeriodId("p0"), playing});
        collector.onPlayerReady();
        assertSame(playing, collector.mediaPeriodQueue.t);

        // a known period: its timeline and window; a period not queued: the empty timeline at the given window
        EventTime known = collector.generateEventTime(5, new MediaPeriodId("p0"));
        assertSame(timeline, known.timeline);
        assertEquals(0, known.windowIndex);
        assertEquals(0, known.eventPlaybackPositionMs);
        assertSame(playing, known.currentMediaPeriodId);
        // A period that is not queued falls back to the empty timeline Timeline.a at the given
        // window, with no period id; a null id does the same.
        EventTime unknown = collector.generateEventTime(5, new MediaPeriodId("x"));
        assertSame(Timeline.a, unknown.timeline);
        assertEquals(5, unknown.windowIndex);
        assertNull(unknown.mediaPeriodId);
        assertSame(Timeline.a, collector.generateEventTime(2, null).timeline);

        // an error in a period is stamped with that period
        collector.onPlayerError(new PlaybackException("e", new MediaPeriodId("p0")));
        // The error carries period p0, and the time stored under code 10 is stamped with it.
        assertEquals(new MediaPeriodId("p0"), ((EventTime) collector.eventsByType.get(10)).mediaPeriodId);

        // while an ad plays, the event and current positions are the ad's
        MediaPeriodId ad = new MediaPeriodId("p1", 0, 0);
        // The ad is at 100000 µs, so both positions read 100 ms; the next queued ad, not yet
        // playing, reads 0.
        impl.playbackInfo = new PlaybackInfo(timeline, ad, 100000, 0);
        collector.mediaPeriodQueue.r = ImmutableList.copyOf(new Object[] {ad, new MediaPeriodId("p1", 0, 1)});
        collector.onPlayerReady();
        EventTime adTime = collector.generateCurrentEventTime();
        assertEquals(100, adTime.eventPlaybackPositionMs);
        assertEquals(100, adTime.currentPlaybackPositionMs);
        assertEquals(0, collector.generateEventTime(1, new MediaPeriodId("p1", 0, 1)).eventPlaybackPositionMs);
    }

    @Test(expected = IllegalStateException.class)
    public void aPlayerIsSetOnlyWhileTheQueueIsEmpty() {
        AnalyticsCollector collector = collector();
        // A queue with an entry makes the second setPlayer throw IllegalStateException.
        collector.mediaPeriodQueue.r = ImmutableList.copyOf(new Object[] {new MediaPeriodId("p0")});
        collector.setPlayer(player, Looper.myLooper());
    }
}
