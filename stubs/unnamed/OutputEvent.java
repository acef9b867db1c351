// Stand-in for an ExoPlayer DefaultAudioSink event: the output it concerns and its track config.
package unnamed;

public final class OutputEvent {
    public final AudioOutput output;
    public final OutputConfig config;

    public OutputEvent(AudioOutput output, OutputConfig config) {
        this.output = output;
        this.config = config;
    }
}
