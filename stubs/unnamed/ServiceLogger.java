// Stand-in for Play Core's tagged logger.
package unnamed;

import android.util.Log;

public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public final void info(String message) {
        Log.i(tag, message);
    }
}
