// Stand-in for ExoPlayer's Timeline.Period (the uid of a period and the window it belongs to).
package unnamed;

public final class TimelinePeriod {
    public Object uid;
    public int windowIndex;

    public TimelinePeriod() {
    }

    public TimelinePeriod(Object uid, int windowIndex) {
        this.uid = uid;
        this.windowIndex = windowIndex;
    }
}
