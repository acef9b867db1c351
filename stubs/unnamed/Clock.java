// Stand-in for ExoPlayer's Clock (l = createHandler).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class Clock {
    public HandlerWrapper l(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }
}
