// Stand-in for ExoPlayer's ConditionVariable: block waits until open opens it (Android's ConditionVariable).
package unnamed;

import android.os.ConditionVariable;

public final class ExoConditionVariable {
    private final ConditionVariable condition = new ConditionVariable();

    public void block() {
        condition.block();
    }

    public void open() {
        condition.open();
    }
}
