// Stand-in for androidx.core's ViewCompat.requestApplyInsets.
package unnamed;

import android.view.View;

public final class InsetsSupport {
    public static void requestApplyInsets(View view) {
        // No API-level check, unlike ViewCompat.
        view.requestApplyInsets();
    }
}
