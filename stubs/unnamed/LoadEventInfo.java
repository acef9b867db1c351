// Stand-in for ExoPlayer's LoadEventInfo (passed through to analytics listeners).
package unnamed;

public final class LoadEventInfo {
}
