// Stand-in for ExoPlayer's Format.Builder (obfuscated i05): the metadata it sets.
package unnamed;

public final class i05 {
    public qg1 k;
}
