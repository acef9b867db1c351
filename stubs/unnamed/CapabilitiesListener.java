// Stand-in for ExoPlayer's RendererCapabilities.Listener.
package unnamed;

public interface CapabilitiesListener {
    void onCapabilitiesChanged();
}
