// Stand-in for the ads SDK's request configuration builder.
package unnamed;

import android.os.Bundle;

public class RequestConfigurationBuilder {
    public AdRequestParcel a;
    public Bundle t;
    public int m;

    public RequestConfiguration a() {
        return new RequestConfiguration(a, t, m);
    }
}
