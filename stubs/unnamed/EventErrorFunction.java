// Stand-in for the analytics collector's player-error event lambda.
package unnamed;

public final class EventErrorFunction implements EventRunnable {
    public final EventTime eventTime;
    public final PlaybackException error;

    public EventErrorFunction(EventTime eventTime, PlaybackException error) {
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsEventListener) listener).onEvent(eventTime, error);
    }
}
