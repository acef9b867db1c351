// Stand-in for ExoPlayer's ListenerSet.Event as the audio sink's merged handlers take it.
package unnamed;

public interface EventHandler {
    void handleEvent(Object event);
}
