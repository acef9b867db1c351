// Stand-in for the ads SDK's ad web-view bridge that receives bridge events.
package unnamed;

public interface WebViewBridge extends EventSink {
}
