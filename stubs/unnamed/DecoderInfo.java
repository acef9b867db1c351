// Stand-in for ExoPlayer's mediacodec.MediaCodecInfo (a decoder by name).
package unnamed;

public final class DecoderInfo {
    public final String name;

    public DecoderInfo(String name) {
        this.name = name;
    }
}
