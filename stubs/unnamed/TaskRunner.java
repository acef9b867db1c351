// Stand-in for Guava's InterruptibleTask (renamed TaskRunner): runs compute() once and hands on its result or failure.
package unnamed;

public abstract class TaskRunner implements Runnable {

    public TaskRunner(int kind) {
    }

    public abstract Object compute() throws Exception;

    public abstract void setResult(Object result);

    public abstract void setException(Throwable error);

    public abstract String pendingToString();

    public abstract boolean taskIsDone();

    @Override
    public final void run() {
        if (taskIsDone()) {
            return;
        }
        Object result;
        try {
            result = compute();
        } catch (Throwable t) {
            setException(t);
            return;
        }
        setResult(result);
    }

    @Override
    public String toString() {
        return pendingToString();
    }
}
