// Stand-in for the SDKs' outlined error helpers (obfuscated he0): j logs an error, q raises a GeneralSecurityException.
package unnamed;

import java.security.GeneralSecurityException;

public final class he0 {
    public static void j(String message) {
        AdLog.error(message);
    }

    public static void q(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
