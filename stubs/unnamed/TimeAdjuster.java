// Stand-in for ExoPlayer's TimestampAdjuster: first sample time, offset and last unadjusted time (C.TIME_UNSET when
// unknown); adjust maps 90 kHz stream times to playback microseconds.
package unnamed;

public final class TimeAdjuster {
    public static final long TIME_UNSET = -9223372036854775807L;
    private static final long WRAP = 1L << 33;
    public long firstSampleTimestamp;
    public long timestampOffset = TIME_UNSET;
    public long lastTimestamp = TIME_UNSET;

    public TimeAdjuster(long firstSampleTimestamp) {
        this.firstSampleTimestamp = firstSampleTimestamp;
    }

    public synchronized long firstTimestamp() {
        return firstSampleTimestamp;
    }

    public synchronized long getOffset() {
        return timestampOffset;
    }

    /** A 33-bit 90 kHz time, unwrapped next to the last one; the first sets the offset. */
    public synchronized long adjust(long pts90k) {
        if (pts90k == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastTimestamp != TIME_UNSET) {
            long lastPts = lastTimestamp * 90000 / 1000000;
            long wraps = (lastPts + WRAP / 2) / WRAP;
            long below = pts90k + WRAP * (wraps - 1);
            long above = pts90k + WRAP * wraps;
            pts90k = Math.abs(below - lastPts) < Math.abs(above - lastPts) ? below : above;
        }
        long timeUs = pts90k * 1000000 / 90000;
        if (timestampOffset == TIME_UNSET) {
            timestampOffset = firstSampleTimestamp - timeUs;
        }
        lastTimestamp = timeUs;
        return timeUs + timestampOffset;
    }
}
