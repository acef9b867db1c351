// Stand-in for androidx.core's PaintCompat API-level holder.
package unnamed;

import android.os.Build;

public final class PaintSupport {
    public static final int apiLevel = Build.VERSION.SDK_INT;
}
