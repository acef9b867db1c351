// Stand-in for WorkManager's TaskExecutor (TaskFactory returns it; no members are called).
package unnamed;

public interface TaskExecutor {
}
