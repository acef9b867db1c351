/*
 * A compare-and-swap of an object field through Unsafe that retries while the field still holds
 * the expected value and reports whether the swap happened.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeUtil
{
    public static boolean compareAndSwapField(final Unsafe unsafe, final UnsafeTarget unsafeTarget, final long n, final Object o, final Object o2) {
        // A failed swap is retried only while the field still holds o; as soon as another value is
        // seen, the method returns false.
        while (!unsafe.compareAndSwapObject(unsafeTarget, n, o, o2)) {
            if (unsafe.getObject(unsafeTarget, n) != o) {
                return false;
            }
        }
        return true;
    }
}
