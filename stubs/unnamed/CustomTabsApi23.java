// Stand-in for androidx.browser's CustomTabsIntent.Api23Impl (basic ActivityOptions).
package unnamed;

import android.app.ActivityOptions;

public final class CustomTabsApi23 {
    public static ActivityOptions makeBasic() {
        return ActivityOptions.makeBasic();
    }
}
