// Stand-in for ExoPlayer's SubtitleTranscodingTrackOutput (obfuscated xf1): the text track output with the subtitle
// parser factory; i is set once the stream also has non-text tracks.
package unnamed;

public final class xf1 implements TrackSink {
    public final TrackSink delegate;
    public final rf1 parserFactory;
    public boolean i;

    public xf1(TrackSink delegate, rf1 parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }

    @Override
    public void setFormat(StreamFormat format) {
        delegate.setFormat(format);
    }

    @Override
    public void writeData(int length, h33 data) {
        delegate.writeData(length, data);
    }

    @Override
    public void writeMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        delegate.writeMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
