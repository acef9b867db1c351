// Stand-in for the ads SDK's request configuration: request, timings, type and settings.
package unnamed;

import android.os.Bundle;

public class RequestConfiguration {
    public final AdRequestParcel request;
    public final Bundle timings;
    public final int type;
    public AdSettingsParcel settings;

    public RequestConfiguration(AdRequestParcel request, Bundle timings, int type) {
        this.request = request;
        this.timings = timings;
        this.type = type;
    }
}
