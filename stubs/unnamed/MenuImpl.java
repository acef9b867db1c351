// Stand-in for androidx.core's SupportMenu (a Menu with support features).
package unnamed;

import android.view.Menu;

public interface MenuImpl extends Menu {
}
