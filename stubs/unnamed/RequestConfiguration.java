// Stand-in for the ads SDK's request configuration: request, timings, type and settings.
package unnamed;

import android.os.Bundle;

public class RequestConfiguration {
    public final xo4 a;
    public final Bundle t;
    public final int m;
    public AdSettingsParcel o;

    public RequestConfiguration(xo4 request, Bundle timings, int type) {
        this.a = request;
        this.t = timings;
        this.m = type;
    }
}
