// Stand-in for the ads SDK's preload scheduler: starts a request's load and routes its outcome back here.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.function.Function;

public class AdRequestScheduler {
    public final Object queue = new AdRequestQueue();
    public final Function<AdRequest, ListenableFuture> loader;

    public AdRequestScheduler(Function<AdRequest, ListenableFuture> loader) {
        this.loader = loader;
    }

    public void submit(AdRequest request) {
        Futures.addCallback(loader.apply(request), new MultiHandler(request, 25, this), MoreExecutors.directExecutor());
    }
}
