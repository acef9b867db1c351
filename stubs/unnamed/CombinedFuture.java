// Stand-in for the ads SDK's copy of Guava's list-combining future (allAsList / successfulAsList).
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class CombinedFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture
        implements ListenableTask {
    public CombinedFuture(ImmutableList futures, boolean allMustSucceed) {
        super(allMustSucceed ? Futures.allAsList(futures) : Futures.successfulAsList(futures));
    }
}
