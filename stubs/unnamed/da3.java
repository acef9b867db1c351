// Stand-in for the ads SDK's request configuration builder (obfuscated da3).
package unnamed;

import android.os.Bundle;

public class da3 {
    public xo4 a;
    public Bundle t;
    public int m;

    public ea3 a() {
        return new ea3(a, t, m);
    }
}
