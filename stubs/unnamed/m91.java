// Stand-in for ExoPlayer's TrackOutput (obfuscated m91).
package unnamed;

public interface m91 {
}
