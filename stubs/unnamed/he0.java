// Stand-in for the SDKs' outlined error helpers (obfuscated he0): j raises an IllegalArgumentException, q a GeneralSecurityException.
package unnamed;

import java.security.GeneralSecurityException;

public final class he0 {
    public static void j(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void q(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
