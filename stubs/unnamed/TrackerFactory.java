// Stand-in for the ads SDK's tracker factory.
package unnamed;

import android.content.Context;

public final class TrackerFactory {
    public static RequestTracker create(Context context, int format, int kind, AdRequestParcel request) {
        return new RequestTracker(context, format, kind, request);
    }
}
