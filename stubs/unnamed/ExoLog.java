// Stand-in for ExoPlayer's Log: w logs a warning.
package unnamed;

import android.util.Log;

public final class ExoLog {
    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
