// Stand-in for the ads SDK's custom-template native ad listener.
package unnamed;

import android.os.RemoteException;

public interface CustomTemplateListener {
    void onCustomTemplateAdLoaded(CustomTemplateAd ad) throws RemoteException;
}
