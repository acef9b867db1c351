// Stand-in for the SDKs' null check (obfuscated c01.o).
package unnamed;

import java.util.Objects;

public final class c01 {
    public static void o(Object value) {
        Objects.requireNonNull(value);
    }
}
