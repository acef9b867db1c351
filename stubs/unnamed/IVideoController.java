// Stand-in for the ads SDK's IVideoController interface.
package unnamed;

import android.os.RemoteException;

public interface IVideoController {
    void X1(fw2 callbacks) throws RemoteException;

    float h();

    float k();

    float n();

    fw2 s() throws RemoteException;
}
