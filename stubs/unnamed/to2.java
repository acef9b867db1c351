// Stand-in for the ads SDK's listener module builder (obfuscated to2): listeners with their executors.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class to2 {
    public final List<Object[]> listeners = new ArrayList<>();

    public void b(Object listener, Executor executor) {
        listeners.add(new Object[] {listener, executor});
    }
}
