// Stand-in for ExoPlayer's ParsableByteArray: data read big-endian from a position up to a limit.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        this.data = ByteArrays.EMPTY;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int remaining() {
        return bytesLeft();
    }

    public void resetData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Empties the window to limit bytes, growing the array when it is too small. */
    public void resetLimit(int limit) {
        resetData(limit, data.length < limit ? new byte[limit] : data);
    }

    public void skip(int bytes) {
        setPosition(position + bytes);
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    /** peekUnsignedByte */
    public int I() {
        return data[position] & 0xFF;
    }

    /** readUnsignedByte */
    public int K() {
        return readUnsignedByte();
    }

    /** readUnsignedShort */
    public int L() {
        return readUnsignedShort();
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
        skip(count);
    }

    /** readString: count bytes as UTF-8. */
    public String l(int count) {
        String text = new String(data, position, count, StandardCharsets.UTF_8);
        position += count;
        return text;
    }
}
