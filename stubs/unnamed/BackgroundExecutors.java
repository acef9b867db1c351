// Stand-in for the ads SDK's background executors.
package unnamed;

import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final ListeningTaskExecutor executor = new ListeningTaskExecutor(Executors.newCachedThreadPool());
}
