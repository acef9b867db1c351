// Stand-in for ExoPlayer's DefaultTrackSelector.AudioTrackInfo (obfuscated xz0): one track of a group with its support.
package unnamed;

public final class xz0 {
    public final int rendererIndex;
    public final int trackIndex;
    public final int support;
    public final boolean hasMappedVideoTracks;

    public xz0(int rendererIndex, bt1 group, int trackIndex, o01 parameters, int support, boolean hasMappedVideoTracks, f01 withinChannelCount) {
        this.rendererIndex = rendererIndex;
        this.trackIndex = trackIndex;
        this.support = support;
        this.hasMappedVideoTracks = hasMappedVideoTracks;
    }
}
