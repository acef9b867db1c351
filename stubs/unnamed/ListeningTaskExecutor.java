// Stand-in for the ads SDK's listening executor: runs tasks on its executor.
package unnamed;

import java.util.concurrent.Executor;

public class ListeningTaskExecutor implements Executor {
    public final Executor executor;

    public ListeningTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
