// Stand-in for a coroutine launch on a scope (kotlinx BuildersKt.launch); the scope runs the block.
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadPoster {
    public static void post(Executor scope, Runnable block) {
        scope.execute(block);
    }
}
