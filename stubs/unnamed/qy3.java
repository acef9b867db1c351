// Stand-in for Firebase measurement's persisted state (obfuscated qy3; o2 = its SharedPreferences).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class qy3 {
    public final SharedPreferences preferences;

    public qy3(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public SharedPreferences o2() {
        return preferences;
    }
}
