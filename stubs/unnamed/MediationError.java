// Stand-in for the ads SDK's mediation AdError (obfuscated i30; AdFailure).
package unnamed;

public class MediationError {
    public final int code;
    public final String message;
    public final String domain;

    public MediationError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public final ResponseInfoParcel toParcelable() {
        return new ResponseInfoParcel(code, message, domain, null, null);
    }
}
