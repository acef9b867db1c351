// Stand-in for ExoPlayer's ConditionVariable (obfuscated hs2): c blocks until d opens it (Android's ConditionVariable).
package unnamed;

import android.os.ConditionVariable;

public final class hs2 {
    private final ConditionVariable condition = new ConditionVariable();

    public void c() {
        condition.block();
    }

    public void d() {
        condition.open();
    }
}
