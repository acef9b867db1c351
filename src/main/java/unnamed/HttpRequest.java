package unnamed;

/** A request run on its own thread; running is true from its start until it has ended. */
public abstract class HttpRequest implements Runnable {

	public volatile boolean running = false;
}
