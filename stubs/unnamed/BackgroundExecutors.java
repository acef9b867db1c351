// Stand-in for the ads SDK's background executors.
package unnamed;

import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final gb2 executor = new gb2(Executors.newCachedThreadPool());
}
