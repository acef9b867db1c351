// Stand-in for the ads SDK's ad-load listener.
package unnamed;

public interface LoadListener {
    void onLoaded();

    void onLoadFailed(Throwable error);
}
