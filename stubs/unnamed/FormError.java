// Stand-in for the UMP SDK's FormError (error code and message).
package unnamed;

public final class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
