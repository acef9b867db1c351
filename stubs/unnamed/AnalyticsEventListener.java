// Stand-in for ExoPlayer's AnalyticsListener as listeners of the analytics collector receive events:
// each event with what it carries, then per iteration the event times by event code.
package unnamed;

import android.util.SparseArray;

public interface AnalyticsEventListener {
    void onEvent(EventTime eventTime, Object... values);

    void onEvents(MediaPlayerCore player, SparseArray eventTimes);
}
