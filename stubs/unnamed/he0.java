// Stand-in for the SDKs' outlined error helpers (obfuscated he0): j logs an error, q raises a GeneralSecurityException.
package unnamed;

import android.util.Log;
import java.security.GeneralSecurityException;

public final class he0 {
    public static void j(String message) {
        Log.e("Ads", message);
    }

    public static void q(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
