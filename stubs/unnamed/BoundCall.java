// Stand-in for a merged callback (kind 18: the ads SDK's stage-completion callback, keeping the stage's result).
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class BoundCall implements FutureCallback<Object> {
    public final int kind;
    public Object result;

    public BoundCall(int kind, Object target) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
        result = value;
    }

    @Override
    public void onFailure(Throwable failure) {
    }
}
