// Stand-in for Guava's Hashing.smearedHash (package-private there), used by the immutable hash set.
package unnamed;

public final class HashingUtil {
    public static int smearedHash(Object o) {
        return 0x1b873593 * Integer.rotateLeft((o == null ? 0 : o.hashCode()) * 0xcc9e2d51, 15);
    }
}
