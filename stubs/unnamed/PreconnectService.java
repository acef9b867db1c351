// Stand-in for the ads SDK's remote preconnect service (binder interface).
package unnamed;

import android.os.RemoteException;

public interface PreconnectService {
    void preconnect(Object payload) throws RemoteException;
}
