// Stand-in for ExoPlayer's DefaultTrackSelector.
package unnamed;

public class DefaultTrackSelector {
}
