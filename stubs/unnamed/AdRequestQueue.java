// Stand-in for the ads SDK's preload request queue: requests wait in order; loaded responses are kept per request.
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;

public class AdRequestQueue {
    public final ArrayDeque<AdRequest> waiting = new ArrayDeque<>();
    public final HashMap<AdRequest, AdResponse> loaded = new HashMap<>();
    public final HashSet<AdRequest> failed = new HashSet<>();

    public void onLoaded(AdResponse response, AdRequest request) {
        loaded.put(request, response);
    }

    public void onFailed(AdRequest request) {
        failed.add(request);
    }

    public AdRequest next() {
        return waiting.poll();
    }
}
