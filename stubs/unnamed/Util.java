// Stand-in for ExoPlayer's Util (a = DEVICE_DEBUG_INFO, t = usToMs).
package unnamed;

import android.os.Build;

public final class Util {
    public static final String a = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    public static long t(long timeUs) {
        return MediaUtil.usToMs(timeUs);
    }
}
