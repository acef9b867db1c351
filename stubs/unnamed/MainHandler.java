// Stand-in for the measurement SDK's looper-bound Handler subclass (obfuscated zzdj role).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {

    public MainHandler(Looper looper, int type) {
        super(looper);
    }
}
