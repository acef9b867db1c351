// Stand-in for ExoPlayer's PsDurationReader.readScrValueFromPack: the SCR of an MPEG-2 program-stream pack header.
package unnamed;

public final class PackHeaders {
    /**
     * Reads, without moving the position, the 33-bit system clock reference (90 kHz) from the pack header
     * bytes after the start code; UNSET when fewer than 9 bytes are left or a marker bit is wrong.
     */
    public static long readScr(ParsableByteArray buffer) {
        if (buffer.bytesLeft() < 9) {
            return TimeAdjuster.TIME_UNSET;
        }
        byte[] d = buffer.data;
        int p = buffer.position;
        // '01', SCR[32..30], marker, SCR[29..15], marker, SCR[14..0], marker, extension, marker, mux rate, '11'
        if ((d[p] & 0xC4) != 0x44 || (d[p + 2] & 4) != 4 || (d[p + 4] & 4) != 4 || (d[p + 5] & 1) != 1
                || (d[p + 8] & 3) != 3) {
            return TimeAdjuster.TIME_UNSET;
        }
        return (d[p] & 0x38L) >> 3 << 30 | (d[p] & 3L) << 28 | (d[p + 1] & 0xFFL) << 20 | (d[p + 2] & 0xF8L) >> 3 << 15
                | (d[p + 2] & 3L) << 13 | (d[p + 3] & 0xFFL) << 5 | (d[p + 4] & 0xF8L) >> 3;
    }
}
