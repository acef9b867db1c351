// Stand-in for the ads SDK's holder of a built ad request: the request and its request info.
package unnamed;

public final class AdRequestHolder {
    public final Request request;

    public AdRequestHolder(Request request) {
        this.request = request;
    }

    public static final class Request {
        public final AdRequestInfo info;

        public Request(AdRequestInfo info) {
            this.info = info;
        }
    }
}
