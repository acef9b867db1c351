// Stand-in for play-services-tasks' Task: a result or failure set once, with continuations run on their executor.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class PlayTask {
    public interface Continuation {
        Object then(PlayTask task) throws Exception;
    }

    private boolean complete;
    private Object result;
    private Exception failure;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public static PlayTask call(Executor executor, Callable callable) {
        PlayTask task = new PlayTask();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && failure == null;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (failure != null) {
            // A failed task throws IllegalStateException here, unlike play-services-tasks, whose
            // getResult throws RuntimeExecutionException wrapping the failure.
            throw new IllegalStateException(failure);
        }
        return result;
    }

    public synchronized Exception getException() {
        return failure;
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        ArrayList<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            failure = e;
            notifyAll();
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : run) {
            listener.run();
        }
    }

    public void addListener(Executor executor, Runnable listener) {
        Runnable posted = () -> executor.execute(listener);
        synchronized (this) {
            if (!complete) {
                listeners.add(posted);
                return;
            }
        }
        posted.run();
    }

    public PlayTask continueWith(Executor executor, Continuation continuation) {
        PlayTask next = new PlayTask();
        addListener(executor, () -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }
}
