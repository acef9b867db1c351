// Stand-in for ExoPlayer's audio channel-count check of DefaultTrackSelector (obfuscated f01; the selector and parameters).
package unnamed;

public final class f01 {
    public final d11 selector;
    public final o01 parameters;

    public f01(d11 selector, o01 parameters) {
        this.selector = selector;
        this.parameters = parameters;
    }
}
