// Stand-in for the analytics collector's parameter event lambda.
package unnamed;

public final class EventParameterFunction implements EventRunnable {
    public final EventTime eventTime;
    public final PlaybackParameters parameters;
    public final int kind;

    public EventParameterFunction(EventTime eventTime, PlaybackParameters parameters, int kind) {
        this.eventTime = eventTime;
        this.parameters = parameters;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsEventListener) listener).onEvent(eventTime, kind, parameters);
    }
}
