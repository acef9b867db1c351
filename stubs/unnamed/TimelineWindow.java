// Stand-in for ExoPlayer's Timeline.Window (the uid of a window).
package unnamed;

public final class TimelineWindow {
    public Object uid;

    public TimelineWindow() {
    }

    public TimelineWindow(Object uid) {
        this.uid = uid;
    }
}
