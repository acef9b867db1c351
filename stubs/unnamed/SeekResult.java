// Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSearchResult (-1 overestimated, -2 underestimated, 0 found).
package unnamed;

/**
 * Public constructor here; ExoPlayer's is private, behind factory methods.
 */
public final class SeekResult {
    public static final SeekResult NO_TIMESTAMP = new SeekResult(-3, TimeAdjuster.TIME_UNSET, -1);
    public final int type;
    public final long timeUs;
    public final long position;

    public SeekResult(int type, long timeUs, long position) {
        this.type = type;
        this.timeUs = timeUs;
        this.position = position;
    }
}
