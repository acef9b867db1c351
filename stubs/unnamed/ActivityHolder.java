// Stand-in for the ads module's banner host: the activity the banner view lives in, and whether the banner shows.
package unnamed;

import android.app.Activity;

public final class ActivityHolder {
    public Activity activity;
    public boolean bannerShown;
}
