// Stand-in for two SDK classes the code calls by one name: the measurement session tracker (its component), and the
// player analytics collector's iteration-finished event, which gives each listener the event times of the codes it got
// (ExoPlayer's onEvents).
package unnamed;

import android.util.SparseArray;

public final class SessionTracker {
    public final MeasurementComponent component;
    public final AnalyticsCollector collector;
    public final MediaPlayerCore player;
    public final boolean flag;

    public SessionTracker(MeasurementComponent component) {
        this(component, null, null, false);
    }

    public SessionTracker(AnalyticsCollector collector, MediaPlayerCore player, boolean flag) {
        this(null, collector, player, flag);
    }

    private SessionTracker(MeasurementComponent component, AnalyticsCollector collector, MediaPlayerCore player, boolean flag) {
        this.component = component;
        this.collector = collector;
        this.player = player;
        this.flag = flag;
    }

    public void invoke(Object listener, ListenerList codes) {
        SparseArray eventTimes = new SparseArray();
        for (int code : codes) {
            eventTimes.put(code, collector.eventsByType.get(code));
        }
        ((AnalyticsEventListener) listener).onEvents(player, eventTimes);
    }
}
