// Stand-in for the ads SDK's logger (obfuscated ov2; AdLogger, SdkLog), writing to android.util.Log.
package unnamed;

import android.util.Log;

public final class AdLog {
    public static final String TAG = "Ads";
    public static int level = Log.INFO;

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }
}
