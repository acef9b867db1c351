// Stand-in for WorkManager's Worker: synchronous work returning its result.
package unnamed;

public abstract class SyncWorker {
    public abstract Object doWork();
}
