// Stand-in for the ExoPlayer value the collector's event 25 carries (passed through to analytics listeners).
package unnamed;

public final class PlaybackParameters {
}
