// Stand-in for the ads SDK's intent request (context, kind, intent).
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class IntentRequest {
    public final Context context;
    public final int kind;
    public final Intent intent;

    public IntentRequest(Context context, int kind, Intent intent) {
        this.context = context;
        this.kind = kind;
        this.intent = intent;
    }
}
