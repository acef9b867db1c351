// Stand-in for the analytics collector's media-load-data event lambda.
package unnamed;

public final class EventFunctionWithArg implements EventRunnable {
    public final EventTime eventTime;
    public final int kind;
    public final MediaLoadData data;

    public EventFunctionWithArg(EventTime eventTime, int kind, MediaLoadData data) {
        this.eventTime = eventTime;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsEventListener) listener).onEvent(eventTime, kind, data);
    }
}
