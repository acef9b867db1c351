// Stand-in for the ads SDK's ad manager of one ad unit (obfuscated n33): keeps its listener, loads, shown view and state.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class n33 {
    public final hg2 component;
    public final Context context;
    public final String adUnitId;
    public final List<AdRequestParcel> loads = new ArrayList<>();
    public LoaderListener listener;
    public ObjectWrapper shownIn;
    public boolean destroyed;

    public n33(hg2 component, Context context, String adUnitId, LoaderProgressTracker progress) {
        this.component = component;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** setAdListener */
    public void f4(LoaderListener listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void N0(AdRequestParcel request) {
        loads.add(request);
    }

    /** showAd in the wrapped view or activity */
    public void a3(ObjectWrapper wrapper) {
        shownIn = wrapper;
    }

    /** destroy */
    public void C() {
        destroyed = true;
    }
}
