// Stand-in for the ads SDK's listenable future: a Guava AbstractFuture: set once, listeners run on their executors when done.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public class SettableAdFuture extends AbstractFuture {
    @Override
    public boolean set(Object result) {
        return super.set(result);
    }
}
