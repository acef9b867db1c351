// Stand-in for ExoPlayer's TrackOutput: format, sample data and sample metadata.
package unnamed;

public interface TrackSink {
    void setFormat(StreamFormat format);

    void writeData(int length, ParsableBuffer data);

    void writeMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
