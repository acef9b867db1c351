// Stand-in for ExoPlayer's ConditionVariable: c blocks until d opens it (Android's ConditionVariable).
package unnamed;

import android.os.ConditionVariable;

public final class ExoConditionVariable {
    private final ConditionVariable condition = new ConditionVariable();

    public void c() {
        condition.block();
    }

    public void d() {
        condition.open();
    }
}
