// Stand-in for the ads SDK's ad response parse failure.
package unnamed;

public class AdEntryException extends Exception {
    public AdEntryException(Throwable cause) {
        super(cause);
    }
}
