// Stand-in for ExoPlayer's ListenerSet.Event: one event applied to one listener.
package unnamed;

public interface EventRunnable {
    void invoke(Object listener);
}
