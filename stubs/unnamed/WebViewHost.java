// Stand-in for the ads SDK's ad WebView holder: its view, to which an ad tag is attached.
package unnamed;

public interface WebViewHost {
    TaggedView getView();

    interface TaggedView {
        void attach(AdTag tag);
    }
}
