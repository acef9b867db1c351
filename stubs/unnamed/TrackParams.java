// Stand-in for ExoPlayer's DefaultAudioSink.Configuration (bytes per frame, track config).
package unnamed;

public final class TrackParams {
    public final int bytesPerFrame;
    public final Object config;

    public TrackParams(int bytesPerFrame, Object config) {
        this.bytesPerFrame = bytesPerFrame;
        this.config = config;
    }
}
