// Stand-in for ExoPlayer's TimestampAdjuster: 90 kHz stream times to playback microseconds with one offset.
package unnamed;

public class TimeAdjuster {
    public static final long UNSET = -9223372036854775807L;
    private static final long WRAP = 1L << 33;
    public final long firstSampleTimestampUs;
    public long timestampOffset = UNSET;
    /** The last unadjusted time in microseconds, UNSET before the first. */
    public long lastTimestamp = UNSET;

    public TimeAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public long firstTimestamp() {
        return firstSampleTimestampUs;
    }

    public long getOffset() {
        return timestampOffset;
    }

    /** A 33-bit 90 kHz time, unwrapped next to the last one; the first sets the offset. */
    public long adjust(long pts90k) {
        if (pts90k == UNSET) {
            return UNSET;
        }
        if (lastTimestamp != UNSET) {
            long lastPts = lastTimestamp * 90000 / 1000000;
            long wraps = (lastPts + WRAP / 2) / WRAP;
            long below = pts90k + WRAP * (wraps - 1);
            long above = pts90k + WRAP * wraps;
            pts90k = Math.abs(below - lastPts) < Math.abs(above - lastPts) ? below : above;
        }
        long timeUs = pts90k * 1000000 / 90000;
        if (timestampOffset == UNSET) {
            timestampOffset = firstSampleTimestampUs - timeUs;
        }
        lastTimestamp = timeUs;
        return timeUs + timestampOffset;
    }
}
