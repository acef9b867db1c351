// Stand-in for the ads SDK's WebView page-load callback (description, error code, failing URL, loaded).
package unnamed;

public interface PageLoadListener {
    void onPageLoaded(String description, int errorCode, String failingUrl, boolean loaded);
}
