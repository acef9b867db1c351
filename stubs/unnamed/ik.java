// Stand-in for androidx.browser's CustomTabsIntent.Api23Impl (obfuscated ik.a: basic ActivityOptions).
package unnamed;

import android.app.ActivityOptions;

public final class ik {
    public static ActivityOptions a() {
        return ActivityOptions.makeBasic();
    }
}
