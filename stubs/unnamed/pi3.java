// Stand-in for the ads SDK's ad-loader component for one ad unit (obfuscated pi3); r provides the ad manager.
package unnamed;

import android.content.Context;

public final class pi3 {
    public final Object r;

    public pi3(hg2 component, Context context, String adUnitId, ix4 progress) {
        this.r = new uh4(() -> new n33(component, context, adUnitId, progress));
    }
}
