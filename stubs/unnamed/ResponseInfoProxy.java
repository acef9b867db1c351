// Stand-in for the ads SDK's IResponseInfo client proxy.
package unnamed;

import android.os.IBinder;

public final class ResponseInfoProxy extends RemoteProxy implements ResponseInfoInterface {
    public ResponseInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo", 0);
    }
}
