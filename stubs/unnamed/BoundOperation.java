// Stand-in for the ads SDK's small future functions: UNWRAP narrows a lookup result to the cached response; kind 18 turns a failed load into no response.
package unnamed;

import com.google.common.base.Function;

public final class BoundOperation implements Function<Object, Object> {
    public static final BoundOperation UNWRAP = new BoundOperation(0);
    public final int kind;

    public BoundOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 18) {
            return null;
        }
        return (CachedResponse) input;
    }
}
