// Stand-in for the ads SDK's request tracker: context, format, kind and request.
package unnamed;

import android.content.Context;

public class RequestTracker {
    public final Context a;
    public final int b;
    public final int c;
    public final xo4 d;

    public RequestTracker(Context context, int format, int kind, xo4 request) {
        this.a = context;
        this.b = format;
        this.c = kind;
        this.d = request;
    }
}
