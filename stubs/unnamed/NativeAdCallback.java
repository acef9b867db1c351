// Stand-in for the ads SDK's in-process native ad loaded listener.
package unnamed;

import android.os.RemoteException;

public interface NativeAdCallback {
    void onAdLoaded(Template6Ad ad) throws RemoteException;
}
