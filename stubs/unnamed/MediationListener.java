// Stand-in for the ads SDK's remote mediation ad listener (obfuscated j42; AdListenerProxy).
package unnamed;

import android.os.RemoteException;

public interface MediationListener {
    void onAdClicked() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;

    void onAdFailedToLoadWithError(ResponseInfoParcel error) throws RemoteException;

    void onAdFailedToLoadWithMessage(String message, int code) throws RemoteException;
}
