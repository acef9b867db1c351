// Stand-in for the ads SDK's listening executor (obfuscated gb2): runs tasks on its executor.
package unnamed;

import java.util.concurrent.Executor;

public class gb2 implements Executor {
    public final Executor executor;

    public gb2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
