// Stand-in for Play Core's binder proxy base: keeps the remote binder.
package unnamed;

import android.os.IBinder;

public class ServiceProxy implements HsdpService {
    public final IBinder remote;
    public final int kind;

    public ServiceProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
