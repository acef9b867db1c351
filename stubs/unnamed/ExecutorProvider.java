// Stand-in for the ads SDK's listening executor service type (an Executor).
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorProvider extends Executor {
}
