// Stand-in for ExoPlayer's MediaLoadData (passed through to analytics listeners).
package unnamed;

public final class MediaLoadData {
}
