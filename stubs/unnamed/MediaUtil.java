// Stand-in for ExoPlayer's Util time helpers (usToMs, sampleCountToDurationUs).
package unnamed;

public final class MediaUtil {
    public static final long TIME_UNSET = -9223372036854775807L;

    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static long sampleCountToDurationUs(int sampleRate, long sampleCount) {
        // A plain multiply then divide, where ExoPlayer uses scaleLargeTimestamp.
        return sampleCount * 1000000L / sampleRate;
    }
}
