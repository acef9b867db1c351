// Stand-in for ExoPlayer's SubtitleTranscodingTrackOutput (obfuscated xf1): the text track output with the subtitle
// parser factory; i is set once the stream also has non-text tracks.
package unnamed;

public final class xf1 implements m91 {
    public final rf1 parserFactory;
    public boolean i;

    public xf1(m91 delegate, rf1 parserFactory) {
        this.parserFactory = parserFactory;
    }
}
