// Stand-in for ExoPlayer's Player.PositionInfo (passed through to analytics listeners).
package unnamed;

public final class PositionInfo {
}
