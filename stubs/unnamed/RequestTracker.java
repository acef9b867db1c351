// Stand-in for the ads SDK's request tracker: context, format, kind and request.
package unnamed;

import android.content.Context;

public class RequestTracker {
    public final Context context;
    public final int format;
    public final int kind;
    public final AdRequestParcel request;

    public RequestTracker(Context context, int format, int kind, AdRequestParcel request) {
        this.context = context;
        this.format = format;
        this.kind = kind;
        this.request = request;
    }
}
