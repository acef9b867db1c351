// Stand-in for androidx.browser's CustomTabsIntent (obfuscated lo3): the intent and the start-activity options bundle.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class lo3 {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public lo3(Intent intent, int shareState, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
