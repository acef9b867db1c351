// Stand-in for ExoPlayer's ParsableByteArray: data with a read position and a limit.
package unnamed;

public final class ParsableBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBuffer() {
        this.data = new byte[0];
    }

    public int bytesLeft() {
        return limit - position;
    }
}
