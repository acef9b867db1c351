// Stand-in for the ads SDK's listener module builder (obfuscated to2).
package unnamed;

import java.util.concurrent.Executor;

public class to2 {
    public void b(Object listener, Executor executor) {
    }
}
