// Stand-in for ExoPlayer's audio channel-count check of DefaultTrackSelector.
package unnamed;

public final class AudioChannelCountCheck {
    public AudioChannelCountCheck(DefaultTrackSelector selector, TrackSelectorParameters parameters) {
    }
}
