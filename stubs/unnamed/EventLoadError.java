// Stand-in for the analytics collector's load-error event lambda.
package unnamed;

import java.io.IOException;

public final class EventLoadError implements EventRunnable {
    public final EventTime eventTime;
    public final LoadEventInfo info;
    public final MediaLoadData data;
    public final IOException error;
    public final boolean wasCanceled;

    public EventLoadError(EventTime eventTime, LoadEventInfo info, MediaLoadData data, IOException error, boolean wasCanceled) {
        this.eventTime = eventTime;
        this.info = info;
        this.data = data;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsEventListener) listener).onEvent(eventTime, info, data, error, wasCanceled);
    }
}
