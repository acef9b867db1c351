// Stand-in for ExoPlayer's AudioSink.AudioTrackConfig (encoding, buffer size).
package unnamed;

public final class OutputConfig {
    public final int encoding;
    public final int bufferSize;

    public OutputConfig(int encoding, int bufferSize) {
        this.encoding = encoding;
        this.bufferSize = bufferSize;
    }
}
