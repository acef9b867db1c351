// Stand-in for the ads SDK's logger (level, error).
package unnamed;

import android.util.Log;

public final class SdkLog {
    public static int level = Log.INFO;

    public static void error(String message, Throwable error) {
        AdLog.error(message, error);
    }
}
