/*
 * Runs a Callable as a TaskRunner on behalf of a CombinedResultFuture and routes its outcome back.
 * The owner's task reference is cleared before the owner is completed or failed.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CallableFutureTask extends TaskRunner {
	public final Executor executor;
	public final Callable callable;
	public final CombinedResultFuture resultSink;
	public final CombinedResultFuture future;

	@Override
	public final Object compute() throws Exception {
		return this.callable.call();
	}

	@Override
	public final void setResult(Object obj) {
		this.future.task = null;
		this.resultSink.complete(obj);
	}

	@Override
	public final void setException(Throwable th) {
		CombinedResultFuture owner = this.future;
		owner.task = null;
		// An ExecutionException is unwrapped to its cause, and a CancellationException cancels the
		// owner without interrupting. Anything else fails the owner as is.
		if (th instanceof ExecutionException) {
			owner.fail(((ExecutionException) th).getCause());
		} else if (th instanceof CancellationException) {
			owner.cancel(false);
		} else {
			owner.fail(th);
		}
	}

	@Override
	public final String pendingToString() {
		return this.callable.toString();
	}

	public CallableFutureTask(CombinedResultFuture owner, Callable callable, Executor executor) {
		super(1);
		this.resultSink = owner;
		this.future = owner;
		// Throws NullPointerException for a null executor.
		executor.getClass();
		this.executor = executor;
		this.callable = callable;
	}

	@Override
	public final boolean taskIsDone() {
		return this.future.isDone();
	}
}
