// Stand-in for the ads SDK's web-view event sink (MRAID/bridge events as JSON).
package unnamed;

import org.json.JSONObject;

public interface EventSink {
    void dispatchEvent(String name, JSONObject data);
}
