// Stand-in for ExoPlayer's Renderer.WakeupListener.
package unnamed;

public interface WakeupListener {
    void onWakeup();
}
