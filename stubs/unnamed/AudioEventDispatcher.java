// Stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher: posts events to its listener.
package unnamed;

import android.os.Handler;

public final class AudioEventDispatcher {
    public final Object handler;
    public final AudioEventListener listener;

    public AudioEventDispatcher(Handler handler, AudioEventListener listener) {
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }
}
