package unnamed;

/** A source of asynchronous events (the store), polled once a frame while registered in AsyncEvents. */
public interface AsyncEventSource {
    void update();
}
