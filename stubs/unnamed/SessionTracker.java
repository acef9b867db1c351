// Stand-in for the analytics collector's iteration-finished event: gives each listener the event times
// of the event codes it got (ExoPlayer's onEvents).
package unnamed;

import android.util.SparseArray;

public final class SessionTracker {
    public final AnalyticsCollector collector;
    public final MediaPlayerCore player;
    public final boolean flag;

    public SessionTracker(AnalyticsCollector collector, MediaPlayerCore player, boolean flag) {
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
