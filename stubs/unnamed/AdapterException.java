// Stand-in for the ads SDK's adapter failure: a message and the error details with their code.
package unnamed;

public class AdapterException extends Exception {
    public final MediationError details;

    public AdapterException(String message, MediationError details) {
        super(message);
        this.details = details;
    }
}
