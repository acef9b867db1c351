// Stand-in for ExoPlayer's SeekMap (obfuscated y81).
package unnamed;

public interface y81 {
}
