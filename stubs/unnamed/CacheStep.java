// Stand-in for the ads SDK's cache-load steps: kind 1 keeps the looked-up response in the state, kind 0 (a failed lookup) keeps an empty one with the state's key.
package unnamed;

import com.google.common.base.Function;

public final class CacheStep implements Function<Object, Object> {
    public final StateHolder state;
    public final int kind;

    public CacheStep(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 0) {
            return state.fourth = new CachedResponse(null, state.cacheKey());
        }
        return state.fourth = input;
    }
}
