// Stand-in for play-services Preconditions.checkNotNull (obfuscated vk.i).
package unnamed;

public final class vk {
    public static Object i(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
