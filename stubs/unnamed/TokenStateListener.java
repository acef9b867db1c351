// Stand-in for Firebase Installations' StateListener (one waiting getToken/getId call).
package unnamed;

public interface TokenStateListener {
    boolean onError(Exception exception);

    boolean onToken(InstallationEntry token);
}
