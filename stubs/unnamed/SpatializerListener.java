// Stand-in for ExoPlayer's spatializer state listener of DefaultTrackSelector: any change runs the listener.
package unnamed;

import android.media.Spatializer;

public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final Runnable listener;

    public SpatializerListener(Object owner, Runnable listener) {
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
