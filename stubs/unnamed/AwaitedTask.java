// Stand-in for WorkManager's settable future of a worker's result.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public class AwaitedTask extends AbstractFuture {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
