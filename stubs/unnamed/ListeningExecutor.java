// Stand-in for Guava's ListeningExecutorService as WorkManager's task executor.
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public interface ListeningExecutor extends ListeningExecutorService {
}
