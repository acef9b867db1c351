package unnamed;

/** An engine async task, polled once a frame by ServiceHolder.update while tracked in AsyncUtil.tasks. */
public abstract class PendingTask {

	public abstract void process();
}
