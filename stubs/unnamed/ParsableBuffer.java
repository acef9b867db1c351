// Stand-in for ExoPlayer's ParsableByteArray: data read big-endian from a position up to a limit.
package unnamed;

public final class ParsableBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBuffer() {
        this.data = ByteArrays.EMPTY;
    }

    public int bytesLeft() {
        return limit - position;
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
}
