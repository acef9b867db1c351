// Stand-in for the ads SDK's ad-loader component for one ad unit; r provides the ad manager.
package unnamed;

import android.content.Context;

public final class AdLoaderComponent {
    public final Object r;

    public AdLoaderComponent(hg2 component, Context context, String adUnitId, LoaderProgressTracker progress) {
        this.r = new uh4(() -> new n33(component, context, adUnitId, progress));
    }
}
