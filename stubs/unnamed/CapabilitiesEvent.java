// Stand-in for ExoPlayer's audio-capabilities-changed event of DefaultAudioSink.
package unnamed;

public final class CapabilitiesEvent {
    public final AudioOutput output;

    public CapabilitiesEvent(AudioOutput output) {
        this.output = output;
    }
}
