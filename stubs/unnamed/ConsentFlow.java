// Stand-in for the UMP consent flow of the ads module: steps run on the UI thread; no form is shown, consent is not required.
package unnamed;

import android.app.Activity;

public final class ConsentFlow {
    public final Activity activity = GameHost.instance.activity;
    public final BoundCall callback;
    /** Step 0 done: the consent information is up to date. */
    public boolean ready;

    public ConsentFlow(BoundCall callback) {
        this.callback = callback;
    }
}
