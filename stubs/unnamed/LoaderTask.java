// Stand-in for the ads SDK's loader task: b gives the request, c starts it as a future.
package unnamed;

public class LoaderTask {
    public Object request;

    public Object b() {
        return request;
    }

    public SettableAdFuture c(Object request) {
        SettableAdFuture future = new SettableAdFuture();
        future.set(request);
        return future;
    }
}
