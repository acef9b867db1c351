// Stand-in for ExoPlayer's audio channel-count check of DefaultTrackSelector (obfuscated f01).
package unnamed;

public final class f01 {
    public f01(DefaultTrackSelector selector, TrackSelectorParameters parameters) {
    }
}
