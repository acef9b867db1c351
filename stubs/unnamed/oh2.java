// Stand-in for the ads SDK's bundle helper (obfuscated oh2.o): a Bundle of (name, long) pairs.
package unnamed;

import android.os.Bundle;
import android.util.Pair;

public final class oh2 {
    public static Bundle o(Pair[] pairs) {
        Bundle bundle = new Bundle();
        for (Pair pair : pairs) {
            bundle.putLong((String) pair.first, (Long) pair.second);
        }
        return bundle;
    }
}
