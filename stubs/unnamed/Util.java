// Stand-in for ExoPlayer's Util (a = DEVICE_DEBUG_INFO).
package unnamed;

import android.os.Build;

public final class Util {
    public static final String a = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
