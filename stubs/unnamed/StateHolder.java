// Stand-in for a merged four-slot holder: the ads SDK's cache-load state (owner, request params, executor, cached response) and the engine's joystick state (kind 7).
package unnamed;

import java.util.concurrent.Executor;

public final class StateHolder {
    public int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public StateHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public StateHolder(ParcelOwner owner, AdRequestParams params, Executor executor) {
        this.first = owner;
        this.second = params;
        this.third = executor;
    }

    public Object cacheKey() {
        return ((AdRequestParams) second).cacheKey;
    }
}
