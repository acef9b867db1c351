// Stand-in for ExoPlayer's TrackGroup (obfuscated bt1; a = the number of tracks).
package unnamed;

public final class bt1 {
    public final int a;

    public bt1(int length) {
        this.a = length;
    }
}
