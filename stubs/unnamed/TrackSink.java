// Stand-in for ExoPlayer's TrackOutput (obfuscated m91): format, sample data and sample metadata.
package unnamed;

public interface TrackSink {
    void setFormat(StreamFormat format);

    void writeData(int length, ParsableByteArray data);

    void writeMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
