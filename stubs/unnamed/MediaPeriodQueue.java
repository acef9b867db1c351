// Stand-in for ExoPlayer's DefaultAnalyticsCollector.MediaPeriodQueueTracker (q = period, r = queue,
// s = timelines by period id, t = current, u = playing, v = reading).
package unnamed;

import java.util.Objects;

public final class MediaPeriodQueue {
    public final TimelinePeriod q;
    public ImmutableList r;
    public LookupMap s;
    public MediaPeriodId t;
    public MediaPeriodId u;
    public MediaPeriodId v;

    public MediaPeriodQueue(TimelinePeriod period) {
        this.q = period;
        this.r = ImmutableList.copyOf(new Object[0]);
        this.s = new LookupMap();
    }

    /** The queued period (or, with an empty queue, the playing one) that the player is in now. */
    public static MediaPeriodId r(MediaPlayerCore player, ImmutableList queue, MediaPeriodId playing, TimelinePeriod period) {
        Timeline timeline = player.currentTimeline();
        Object uid = timeline.g() ? null : timeline.uidOfPeriod(player.currentPeriodIndex());
        for (Object id : queue) {
            if (matches((MediaPeriodId) id, uid, player)) {
                return (MediaPeriodId) id;
            }
        }
        return queue.isEmpty() && playing != null && matches(playing, uid, player) ? playing : null;
    }

    private static boolean matches(MediaPeriodId id, Object uid, MediaPlayerCore player) {
        return id.a.equals(uid) && id.b == player.currentAdGroupIndex() && id.c == player.currentAdIndex();
    }

    /** Maps each known period id to the given timeline when it holds the period, else to its earlier timeline. */
    public void p(Timeline timeline) {
        LookupMap timelines = new LookupMap();
        if (r.isEmpty()) {
            add(timelines, u, timeline);
            if (!Objects.equals(v, u)) {
                add(timelines, v, timeline);
            }
            if (!Objects.equals(t, u) && !Objects.equals(t, v)) {
                add(timelines, t, timeline);
            }
        } else {
            for (Object id : r) {
                add(timelines, (MediaPeriodId) id, timeline);
            }
            if (!r.contains(t)) {
                add(timelines, t, timeline);
            }
        }
        s = timelines;
    }

    private void add(LookupMap timelines, MediaPeriodId id, Timeline timeline) {
        if (id == null) {
            return;
        }
        if (timeline.indexOfPeriod(id.a) != -1) {
            timelines.put(id, timeline);
        } else if (s.get(id) != null) {
            timelines.put(id, s.get(id));
        }
    }
}
