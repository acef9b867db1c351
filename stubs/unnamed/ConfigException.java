// Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException.
package unnamed;

public class ConfigException extends Exception {
    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
