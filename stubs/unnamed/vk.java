// Stand-in for Google Play services' Preconditions (obfuscated vk; f = checkNotEmpty, i = checkNotNull).
package unnamed;

import android.text.TextUtils;

public final class vk {
    public static String f(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static Object i(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
