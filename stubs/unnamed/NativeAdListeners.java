// Stand-in for the ads SDK's registry of native ad listeners, one per template id (custom ones by template name).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class NativeAdListeners {
    public RemoteListenerProxy template1Listener;
    public RemoteListenerProxy template2Listener;
    public RemoteListenerProxy template7Listener;
    public NativeAdCallback template6Listener;
    public final Map customTemplateListeners = new HashMap();
}
