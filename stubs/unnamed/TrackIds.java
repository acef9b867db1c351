// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator: ids from a first id in steps.
package unnamed;

public final class TrackIds {
    private static final int UNSET = Integer.MIN_VALUE;
    private final int firstTrackId;
    private final int increment;
    public int trackId = UNSET;

    /**
     * Unlike ExoPlayer's TrackIdGenerator, this takes no program number and builds no formatted id
     * prefix.
     */
    public TrackIds(int firstTrackId, int increment) {
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    public void next() {
        trackId = trackId == UNSET ? firstTrackId : trackId + increment;
    }

    public void verify() {
        if (trackId == UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
