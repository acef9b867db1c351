/*
 * Pairs a TaskRunner with an exclusive owner thread recorded by setOwner; run does nothing, and
 * toString shows the task.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedTask extends AbstractOwnableSynchronizer implements Runnable {
	public final TaskRunner task;

	public OwnedTask(TaskRunner task) {
		this.task = task;
	}

	public final void setOwner(Thread thread) {
		setExclusiveOwnerThread(thread);
	}

	@Override
	public final void run() {
	}

	@Override
	public final String toString() {
		return task.toString();
	}
}
