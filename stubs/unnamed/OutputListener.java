// Stand-in for ExoPlayer's MediaCodecAudioRenderer.AudioSinkListener (its renderer).
package unnamed;

public final class OutputListener {
    public final Object owner;

    public OutputListener(Object owner) {
        this.owner = owner;
    }
}
