// Stand-in for the ads SDK's shared executors: a background pool and the direct (same-thread) executor.
package unnamed;

import java.util.concurrent.Executors;

public final class ExecutorProviders {
    public static final ExecutorProvider background = Executors.newCachedThreadPool()::execute;
    public static final ExecutorProvider direct = Runnable::run;
}
