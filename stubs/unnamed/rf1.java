// Stand-in for ExoPlayer's SubtitleParser.Factory (obfuscated rf1).
package unnamed;

public interface rf1 {
}
