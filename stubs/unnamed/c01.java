// Stand-in for the SDKs' null check (obfuscated c01.o).
package unnamed;

public final class c01 {
    public static void o(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
