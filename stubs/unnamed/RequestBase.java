// Stand-in for the builder base that RequestWrapper extends: holds the source it is built from.
package unnamed;

public class RequestBase {
    public final RequestSource source;

    public RequestBase(RequestSource source) {
        this.source = source;
    }
}
