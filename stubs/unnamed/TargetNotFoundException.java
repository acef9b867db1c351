// Stand-in for the ads SDK's merged future callback (kind 25: the pending native loads are done, prefetch again).
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class TargetNotFoundException implements FutureCallback {
    public final Object target;

    public TargetNotFoundException(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        ((Task) target).onPrefetch();
    }

    @Override
    public final void onFailure(Throwable t) {
        // A failed load leaves nothing to prefetch.
    }
}
