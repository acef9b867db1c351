// Stand-in for ExoPlayer's HandlerWrapper.
package unnamed;

import android.os.Handler;

public final class HandlerWrapper {
    public HandlerWrapper(Handler handler) {
    }
}
