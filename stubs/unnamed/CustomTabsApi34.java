// Stand-in for androidx.browser's CustomTabsIntent.Api34Impl (share the caller's identity or not).
package unnamed;

import android.app.ActivityOptions;

public final class CustomTabsApi34 {
    public static void setShareIdentityEnabled(ActivityOptions options, boolean enabled) {
        options.setShareIdentityEnabled(enabled);
    }
}
