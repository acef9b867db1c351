// Stand-in for androidx.browser's ICustomTabsCallback binder.
package unnamed;

import android.os.Binder;

public class CustomTabsCallbackBinder extends Binder {
}
