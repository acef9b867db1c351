// Stand-in for WorkManager's merged callable (kind 7: run a worker's doWork).
package unnamed;

import java.util.concurrent.Callable;

public final class IndexedCallable implements Callable {
    public final int kind;
    public final SyncWorker worker;

    public IndexedCallable(int kind, SyncWorker worker) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public Object call() {
        return worker.doWork();
    }
}
