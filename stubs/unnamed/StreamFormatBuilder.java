// Stand-in for ExoPlayer's Format.Builder (subsample offset Long.MAX_VALUE = OFFSET_SAMPLE_RELATIVE by default).
package unnamed;

public final class StreamFormatBuilder {
    public String containerMimeType;
    public String sampleMimeType;
    public long offsetUs = Long.MAX_VALUE;

    public StreamFormatBuilder() {
    }

    /**
     * Copies just these three fields; ExoPlayer's buildUpon copies every Format field.
     */
    public StreamFormatBuilder(StreamFormat format) {
        this.containerMimeType = format.containerMimeType;
        this.sampleMimeType = format.sampleMimeType;
        this.offsetUs = format.subsampleOffsetUs;
    }

    public StreamFormatBuilder setContainerMime(String mimeType) {
        this.containerMimeType = mimeType;
        return this;
    }

    public StreamFormatBuilder setSampleMime(String mimeType) {
        this.sampleMimeType = mimeType;
        return this;
    }
}
