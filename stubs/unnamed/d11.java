// Stand-in for ExoPlayer's DefaultTrackSelector (obfuscated d11).
package unnamed;

public class d11 {
}
