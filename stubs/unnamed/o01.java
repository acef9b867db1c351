// Stand-in for ExoPlayer's DefaultTrackSelector.Parameters (obfuscated o01).
package unnamed;

public class o01 {
}
