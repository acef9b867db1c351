// Stand-in for another merged analytics event lambda that carries only its kind.
package unnamed;

public final class EventCounterFunction implements EventRunnable {
    public final int kind;

    public EventCounterFunction(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        new EventDispatchFunction(kind).invoke(listener);
    }
}
