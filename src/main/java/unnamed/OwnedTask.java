package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedTask extends AbstractOwnableSynchronizer implements Runnable {
	public final zz task;

	public OwnedTask(zz task) {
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
