// Stand-in for androidx.browser's ICustomTabsCallback binder (obfuscated hk).
package unnamed;

import android.os.Binder;

public class hk extends Binder {
}
