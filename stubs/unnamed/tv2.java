// Stand-in for the ads SDK's IVideoController interface (obfuscated tv2).
package unnamed;

import android.os.RemoteException;

public interface tv2 {
    void X1(fw2 callbacks) throws RemoteException;

    float h();

    float k();

    float n();

    fw2 s() throws RemoteException;
}
