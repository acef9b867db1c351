// Stand-in for the measurement SDK's utils component: answers IPC callbacks with a result Bundle under "r".
package unnamed;

import android.os.Bundle;

public final class MeasurementUtils {
    public final void d3(gh2 callback, boolean value) {
        Bundle result = new Bundle();
        result.putBoolean("r", value);
        callback.a(result);
    }

    public final void sendString(gh2 callback, String value) {
        Bundle result = new Bundle();
        result.putString("r", value);
        callback.a(result);
    }
}
