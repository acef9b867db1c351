// Stand-in for ExoPlayer's Log: z logs a warning.
package unnamed;

import android.util.Log;

public final class ExoLog {
    public static void z(String tag, String message) {
        Log.w(tag, message);
    }
}
