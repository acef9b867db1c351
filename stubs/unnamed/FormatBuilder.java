// Stand-in for ExoPlayer's Format.Builder: the metadata it sets.
package unnamed;

public final class FormatBuilder {
    public Metadata k;
}
