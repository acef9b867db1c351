// Stand-in for Play Core's bound remote service proxy.
package unnamed;

import android.os.IBinder;

public class RemoteService extends RemoteProxy {
    public RemoteService(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
