// Stand-in for the ads SDK's debug-gesture tracker: keeps the touch points it is given and the ad's ids.
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public final class TouchTracker {
    public final List<PointF> touches = new ArrayList<>();
    public String resId;
    public String appName;
    public String personId;

    public TouchTracker(Context context) {
    }

    public final void track(MotionEvent event) {
        touches.add(new PointF(event.getX(), event.getY()));
    }
}
