// Stand-in for Tink's outlined throw helper: raises a GeneralSecurityException from methods that do not declare it.
package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityFailures {
    public static void raise(String message) {
        SecurityFailures.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
