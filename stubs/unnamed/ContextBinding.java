// Stand-in for the ads SDK's context-and-executor binding.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextBinding {
    public final Context context;
    public final Executor executor;

    public ContextBinding(Context context, Executor executor, int kind) {
        this.context = context;
        this.executor = executor;
    }
}
