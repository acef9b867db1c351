// Stand-in for a Play Core binder-to-interface adapter (asInterface).
package unnamed;

import android.os.IBinder;

public interface BinderAdapter {
    Object asInterface(IBinder binder);
}
