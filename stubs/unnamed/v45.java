// Stand-in for ExoPlayer's Log (obfuscated v45): z logs a warning.
package unnamed;

import android.util.Log;

public final class v45 {
    public static void z(String tag, String message) {
        Log.w(tag, message);
    }
}
