// Stand-in for the ads SDK's binder proxy of a remote native ad listener.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteListenerProxy extends RemoteProxy {
    public RemoteListenerProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }

    public final Parcel obtainRequest() {
        return obtainParcel();
    }

    public final void sendOneway(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
