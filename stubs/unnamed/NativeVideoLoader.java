// Stand-in for the ads SDK's native video loader: its video settings.
package unnamed;

public final class NativeVideoLoader {
    public final VideoSettings settings;

    public NativeVideoLoader(VideoSettings settings) {
        this.settings = settings;
    }
}
