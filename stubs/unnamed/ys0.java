// Stand-in for the ads SDK's tracker factory (obfuscated ys0.C).
package unnamed;

import android.content.Context;

public final class ys0 {
    public static RequestTracker C(Context context, int format, int kind, xo4 request) {
        return new RequestTracker(context, format, kind, request);
    }
}
