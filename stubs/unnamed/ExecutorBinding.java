// Stand-in for the ads SDK's listener-and-executor pair.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBinding {
    public final Object listener;
    public final Executor executor;

    public ExecutorBinding(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
