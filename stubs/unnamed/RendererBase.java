// Stand-in for ExoPlayer's BaseRenderer (its lock and capabilities listener).
package unnamed;

public class RendererBase {
    public final Object lock = new Object();
    public CapabilitiesListener capabilitiesListener;
}
