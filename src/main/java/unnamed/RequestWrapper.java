/*
 * Adds nothing to RequestBase; it only forwards the source to it.
 */
package unnamed;

public final class RequestWrapper extends RequestBase {
    public RequestWrapper(RequestSource source) {
        super(source);
    }
}
