// Stand-in for Google Play services' Preconditions (obfuscated vk; f = checkNotEmpty).
package unnamed;

import android.text.TextUtils;

public final class vk {
    public static String f(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
