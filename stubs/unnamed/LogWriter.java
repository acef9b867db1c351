// Stand-in for the SDK event-log writer: the executor its database writes run on.
package unnamed;

import java.util.concurrent.Executor;

public final class LogWriter {
    public final Executor executor;

    public LogWriter(Executor executor) {
        this.executor = executor;
    }
}
