/*
 * A RelativeLayout that passes each intercepted touch event to a TouchTracker, unless interception
 * is disabled. The tracker is set up with the ids given to the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {

    public final TouchTracker tracker;

    /**
     * Defaults to false, so tracking is on until something sets this flag.
     */
    public boolean interceptDisabled;

    public TouchInterceptLayout(Context context, String resId, String appName, String personID) {
        super(context);
        this.tracker = new TouchTracker(context);
        this.tracker.resId = resId;
        this.tracker.appName = appName;
        this.tracker.personId = personID;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!interceptDisabled) {
            tracker.track(motionEvent);
        }
        // Always returning false means the layout never takes over a gesture, so child views still
        // receive every event.
        return false;
    }
}
