// Stand-in for ExoPlayer's spatializer state listener of DefaultTrackSelector (obfuscated x21): any change runs the listener.
package unnamed;

import android.media.Spatializer;

public final class x21 implements Spatializer.OnSpatializerStateChangedListener {
    public final Runnable listener;

    public x21(Object owner, Runnable listener) {
        this.listener = listener;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        listener.run();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        listener.run();
    }
}
