// Stand-in for Firebase Installations' InstallationTokenResult.
package unnamed;

public final class TokenResult {
    public final long expiresInSecs;
    public final long issuedAtSecs;
    public final String token;

    public TokenResult(long expiresInSecs, long issuedAtSecs, String token) {
        this.expiresInSecs = expiresInSecs;
        this.issuedAtSecs = issuedAtSecs;
        this.token = token;
    }
}
