// Stand-in for ExoPlayer's SubtitleTranscodingTrackOutput: the text track output with the subtitle
// parser factory; hasNonTextTracks is set once the stream also has non-text tracks.
package unnamed;

public final class SubtitleTranscodingTrackOutput implements TrackSink {
    public final TrackSink delegate;
    public final SubtitleParserFactory parserFactory;
    public boolean hasNonTextTracks;

    public SubtitleTranscodingTrackOutput(TrackSink delegate, SubtitleParserFactory parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }

    @Override
    public void setFormat(StreamFormat format) {
        delegate.setFormat(format);
    }

    @Override
    public void writeData(int length, ParsableByteArray data) {
        delegate.writeData(length, data);
    }

    @Override
    public void writeMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        delegate.writeMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
