// Stand-in for the analytics collector's merged event lambdas that carry only their kind.
package unnamed;

public final class EventDispatchFunction implements EventRunnable {
    public final int kind;

    public EventDispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsEventListener) listener).onEvent(null, kind);
    }
}
