// Stand-in for the ads SDK's IVideoLifecycleCallbacks client proxy (obfuscated fw2).
package unnamed;

import android.os.IBinder;

public class fw2 extends RemoteProxy {
    public fw2(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }
}
