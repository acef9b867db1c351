// Stand-in for the builder base that RequestWrapper extends (type only).
package unnamed;

public class RequestBase {

    public RequestBase(RequestSource source) {
    }
}
