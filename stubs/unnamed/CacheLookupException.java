// Stand-in for the ads SDK's failed cache lookup.
package unnamed;

public final class CacheLookupException extends Exception {
    public CacheLookupException(String message) {
        super(message);
    }
}
