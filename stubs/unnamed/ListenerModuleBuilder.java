// Stand-in for the ads SDK's listener module builder.
package unnamed;

import java.util.concurrent.Executor;

public class ListenerModuleBuilder {
    public void b(Object listener, Executor executor) {
    }
}
