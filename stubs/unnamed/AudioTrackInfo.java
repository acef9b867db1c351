// Stand-in for ExoPlayer's DefaultTrackSelector.AudioTrackInfo: one track of a group with its support.
package unnamed;

public final class AudioTrackInfo {
    public final int rendererIndex;
    public final int trackIndex;
    public final int support;
    public final boolean hasMappedVideoTracks;

    /**
     * Ignores group, parameters and the channel check, which ExoPlayer uses to score the format.
     */
    public AudioTrackInfo(int rendererIndex, TrackGroup group, int trackIndex, TrackSelectorParameters parameters, int support, boolean hasMappedVideoTracks, AudioChannelCountCheck withinChannelCount) {
        this.rendererIndex = rendererIndex;
        this.trackIndex = trackIndex;
        this.support = support;
        this.hasMappedVideoTracks = hasMappedVideoTracks;
    }
}
