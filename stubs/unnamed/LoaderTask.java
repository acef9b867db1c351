// Stand-in for the ads SDK's loader task: getRequest gives the request, start starts it as a future.
package unnamed;

public class LoaderTask {
    public Object request;

    public Object getRequest() {
        return request;
    }

    public SettableAdFuture start(Object request) {
        SettableAdFuture future = new SettableAdFuture();
        future.set(request);
        return future;
    }
}
