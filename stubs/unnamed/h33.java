// Stand-in for ExoPlayer's ParsableByteArray (obfuscated h33): big-endian reads at a position in a byte array.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class h33 {
    public final byte[] a;
    public int b;

    public h33(byte[] data) {
        this.a = data;
    }

    /** peekUnsignedByte */
    public int I() {
        return a[b] & 0xFF;
    }

    /** readUnsignedByte */
    public int K() {
        return a[b++] & 0xFF;
    }

    /** readUnsignedShort */
    public int L() {
        return (K() << 8) | K();
    }

    /** readUnsignedInt24 */
    public int O() {
        return (L() << 8) | K();
    }

    /** readInt */
    public int b() {
        return (L() << 16) | L();
    }

    /** readUnsignedIntToInt; a value past Integer.MAX_VALUE throws. */
    public int h() {
        int value = b();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    /** skipBytes */
    public void G(int count) {
        b += count;
    }

    /** readString: count bytes as UTF-8. */
    public String l(int count) {
        String text = new String(a, b, count, StandardCharsets.UTF_8);
        b += count;
        return text;
    }
}
