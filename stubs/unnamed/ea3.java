// Stand-in for the ads SDK's request configuration (obfuscated ea3): request, timings, type and settings.
package unnamed;

import android.os.Bundle;

public class ea3 {
    public final xo4 a;
    public final Bundle t;
    public final int m;
    public xd2 o;

    public ea3(xo4 request, Bundle timings, int type) {
        this.a = request;
        this.t = timings;
        this.m = type;
    }
}
