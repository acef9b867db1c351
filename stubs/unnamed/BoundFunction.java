// Stand-in for the ads SDK's bound future functions: kind 4 looks the cache key up in the response cache, kind 14 gives the cached response's ad response.
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class BoundFunction implements AsyncFunction<Object, Object> {
    public final int kind;
    public final Object arg;

    public BoundFunction(Object target, int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) throws CacheLookupException {
        if (kind == 14) {
            return Futures.immediateFuture(((CachedResponse) input).response);
        }
        Object response = ((CacheConfig) arg).responses.get(input);
        if (response == null) {
            throw new CacheLookupException("No cached response for " + input);
        }
        return Futures.immediateFuture(new CachedResponse(response, input));
    }
}
