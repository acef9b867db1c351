// Stand-in for Tink's internal.Field25519 (10 limbs of 26/25 bits, mod 2^255 - 19): mult and square are not public there; contract is. Also holds the ads module's adManager global.
package unnamed;

import com.google.crypto.tink.internal.Field25519;

public final class FieldMath {
    /** The ads module's ad manager (R8 put this global here). */
    public static AdManager adManager;


    public static void multiply(long[] out, long[] a, long[] b) {
        long[] t = new long[19];
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                // Odd limbs sit half a bit below their index's weight, so two odd ones count twice.
                t[i + j] += ((i & j & 1) == 1 ? 2 : 1) * a[i] * b[j];
            }
        }
        // Limb i + 10 weighs 2^255 times limb i, and 2^255 = 19.
        for (int i = 18; i >= 10; i--) {
            t[i - 10] += 19 * t[i];
        }
        t[10] = 0;
        for (int i = 0; i < 10; i++) {
            int bits = (i & 1) == 0 ? 26 : 25;
            long over = t[i] >> bits;
            t[i] -= over << bits;
            t[i + 1] += over;
        }
        t[0] += 19 * t[10];
        long over = t[0] >> 26;
        t[0] -= over << 26;
        t[1] += over;
        System.arraycopy(t, 0, out, 0, 10);
    }

    public static void square(long[] out, long[] a) {
        multiply(out, a, a);
    }

    public static byte[] toBytes(long[] value) {
        return Field25519.contract(value);
    }
}
