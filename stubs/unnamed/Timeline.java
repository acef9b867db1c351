// Stand-in for ExoPlayer's Timeline: answers from its windows and periods (a = EMPTY, a() = window count,
// g() = isEmpty, o = getPeriodByUid, b = getWindow).
package unnamed;

public class Timeline {
    public static final Timeline a = new Timeline(new TimelineWindow[0], new TimelinePeriod[0]);
    private final TimelineWindow[] windows;
    private final TimelinePeriod[] periods;

    public Timeline(TimelineWindow[] windows, TimelinePeriod[] periods) {
        this.windows = windows;
        this.periods = periods;
    }

    public final int a() {
        return windows.length;
    }

    public final boolean g() {
        return windows.length == 0;
    }

    public final int indexOfPeriod(Object uid) {
        for (int i = 0; i < periods.length; i++) {
            if (periods[i].uid.equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    public final Object uidOfPeriod(int index) {
        return periods[index].uid;
    }

    public final TimelinePeriod o(Object uid, TimelinePeriod period) {
        TimelinePeriod found = periods[indexOfPeriod(uid)];
        period.uid = found.uid;
        period.windowIndex = found.windowIndex;
        return period;
    }

    /**
     * Copies only the window uid and ignores the projection argument, while ExoPlayer's getWindow
     * fills every window field.
     */
    public final TimelineWindow b(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        window.uid = windows[index].uid;
        return window;
    }
}
