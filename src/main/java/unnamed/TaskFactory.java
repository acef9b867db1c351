/*
 * Declares one method that gives callers a TaskExecutor.
 */
package unnamed;

public interface TaskFactory {
    TaskExecutor getExecutor();
}
