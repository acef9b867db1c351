// Stand-in for the analytics collector's state and position-discontinuity event lambdas.
package unnamed;

public final class EventStateFunction implements EventRunnable {
    public final EventTime eventTime;
    public final Object[] values;

    public EventStateFunction(EventTime eventTime, int state) {
        this.eventTime = eventTime;
        this.values = new Object[] {state};
    }

    public EventStateFunction(EventTime eventTime, int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        this.eventTime = eventTime;
        this.values = new Object[] {reason, oldPosition, newPosition};
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsEventListener) listener).onEvent(eventTime, values);
    }
}
