// Stand-in for ExoPlayer's Metadata.Entry (obfuscated tf1).
package unnamed;

public interface tf1 {
}
