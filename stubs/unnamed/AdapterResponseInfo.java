// Stand-in for the ads SDK's AdError model (code, message, domain, cause).
package unnamed;

public class AdapterResponseInfo {
    public final int code;
    public final String message;
    public final String domain;
    public final AdapterResponseInfo cause;

    public AdapterResponseInfo(int code, String message, String domain, AdapterResponseInfo cause, int unused) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }
}
