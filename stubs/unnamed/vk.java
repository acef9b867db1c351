// Stand-in for Google Play services' Preconditions (obfuscated vk; f = checkNotEmpty, i = checkNotNull).
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class vk {
    public static String f(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static Object i(Object reference) {
        return Objects.requireNonNull(reference, "null reference");
    }
}
