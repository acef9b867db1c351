// Stand-in for the ads SDK's listenable future (obfuscated tb3): set once, listeners run on their executors when done.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class tb3 {
    private final List<Object[]> listeners = new ArrayList<>();
    public boolean done;
    public Object value;

    public void set(Object result) {
        List<Object[]> run;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            value = result;
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] listener : run) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
    }

    public void b(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }
}
