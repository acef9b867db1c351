// Stand-in for ExoPlayer's TrackGroup (a = the number of tracks).
package unnamed;

public final class TrackGroup {
    public final int a;

    public TrackGroup(int length) {
        this.a = length;
    }
}
