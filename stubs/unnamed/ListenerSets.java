// Stand-in for the ads SDK module that provides a listener set for one source on one executor.
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerSets {
    public static Set forSource(Object source, Executor executor) {
        return Collections.singleton(new ExecutorBinding(source, executor));
    }
}
