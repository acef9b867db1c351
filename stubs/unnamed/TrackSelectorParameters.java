// Stand-in for ExoPlayer's DefaultTrackSelector.Parameters.
package unnamed;

public class TrackSelectorParameters {
}
