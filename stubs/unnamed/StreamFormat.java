// Stand-in for ExoPlayer's Format: the fields the section reader sets and reads.
package unnamed;

public final class StreamFormat {
    public final String containerMimeType;
    public final String sampleMimeType;
    public final long subsampleOffsetUs;

    public StreamFormat(StreamFormatBuilder builder) {
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.subsampleOffsetUs = builder.offsetUs;
    }
}
