// Stand-in for Play Core's binder proxy base: keeps the remote binder and its descriptor.
package unnamed;

import android.os.IBinder;

public class ServiceProxy implements HsdpService {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public ServiceProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
