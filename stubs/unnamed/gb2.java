// Stand-in for the ads SDK's listening executor (obfuscated gb2): runs tasks on its executor.
package unnamed;

import java.util.concurrent.Executor;

public class gb2 implements Executor {
    public final Executor a;

    public gb2(Executor executor) {
        this.a = executor;
    }

    @Override
    public void execute(Runnable command) {
        a.execute(command);
    }
}
