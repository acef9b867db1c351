// Stand-in for the ads SDK's mediation native listener (obfuscated o24; ServiceHolder kind 17/19 role).
package unnamed;

import android.os.RemoteException;

public final class o24 implements g50 {
    public final MediationListener listener;
    public mz0 s;
    public pw t;

    public o24(MediationListener listener) {
        this.listener = listener;
    }

    public final void n(MediationError error) {
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdFailedToLoad with error. ErrorCode: " + error.code + ". ErrorMessage: "
                + error.message + ". ErrorDomain: " + error.domain);
        try {
            listener.onAdFailedToLoadWithError(error.toParcelable());
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
