// Stand-in for Firebase Installations' Utils: tells whether an entry's auth token is expired or about to expire.
package unnamed;

public final class TokenFilter {
    /** A token that ends within this many seconds counts as expired. */
    public static final long EXPIRATION_BUFFER_SECS = 3600;

    public final boolean rejects(InstallationEntry entry) {
        if (entry.authToken == null || entry.authToken.isEmpty()) {
            return true;
        }
        long nowSecs = System.currentTimeMillis() / 1000;
        return entry.tokenCreationEpochInSecs + entry.expiresInSecs < nowSecs + EXPIRATION_BUFFER_SECS;
    }
}
