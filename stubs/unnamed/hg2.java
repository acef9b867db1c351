// Stand-in for the ads SDK's dependency component (obfuscated hg2): a component with its parent component, executor and providers.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class hg2 {
    public final hg2 b;
    public Executor executor = Executors.newSingleThreadExecutor();
    public GraphProvider D = nx2::new;
    public GraphProvider S = LoadCounter::new;
    public GraphProvider d = Executors::newSingleThreadScheduledExecutor;

    public hg2(hg2 parent) {
        this.b = parent;
    }

    public Executor b() {
        return executor;
    }
}
