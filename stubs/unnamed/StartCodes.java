// Stand-in for ExoPlayer's PsBinarySearchSeeker.peekIntAtPosition: four bytes as a big-endian int.
package unnamed;

public final class StartCodes {
    public static int peekInt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8
                | data[position + 3] & 0xFF;
    }
}
