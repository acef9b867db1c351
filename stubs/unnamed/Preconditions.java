// Stand-in for Guava's Preconditions.checkState (O) and a coroutine launch with a context (v).
package unnamed;

import java.util.concurrent.Executor;

public final class Preconditions {
    public static void O(boolean state) {
        com.google.common.base.Preconditions.checkState(state);
    }

    /** Launches the block in the scope; a given context's dispatcher takes its place. */
    public static void v(Executor scope, Executor context, Runnable block) {
        (context != null ? context : scope).execute(block);
    }
}
