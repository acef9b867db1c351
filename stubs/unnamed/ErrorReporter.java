// Stand-in for the ads SDK's exception reporter: logs each report.
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    public void report(String where, Throwable error) {
        Log.w("Ads", "Exception in " + where, error);
    }
}
