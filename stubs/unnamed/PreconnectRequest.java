// Stand-in for the ads SDK's preconnect request: the payload sent to the service.
package unnamed;

public final class PreconnectRequest {
    public final Object payload;

    public PreconnectRequest(Object payload) {
        this.payload = payload;
    }
}
