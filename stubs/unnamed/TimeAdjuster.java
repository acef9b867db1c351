// Stand-in for ExoPlayer's TimestampAdjuster: first sample time, offset and last unadjusted time (C.TIME_UNSET when unknown).
package unnamed;

public final class TimeAdjuster {
    public static final long TIME_UNSET = -9223372036854775807L;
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
}
