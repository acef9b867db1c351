// Stand-in for ExoPlayer's MediaCodecAudioRenderer (its event dispatcher and wakeup listener).
package unnamed;

public class AudioRenderer extends RendererBase {
    public final AudioEventDispatcher eventDispatcher;
    public WakeupListener wakeupListener;

    public AudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
