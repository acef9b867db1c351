// Stand-in for the ads SDK's loader task: b gives the request, c starts it as a future.
package unnamed;

public class LoaderTask {
    public Object request;

    public Object b() {
        return request;
    }

    public tb3 c(Object request) {
        tb3 future = new tb3();
        future.set(request);
        return future;
    }
}
