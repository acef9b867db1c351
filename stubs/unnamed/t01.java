// Stand-in for ExoPlayer's DefaultTrackSelector.TrackInfo.Factory (obfuscated t01: f = the track infos of a group).
package unnamed;

public interface t01 {
    gt3 f(int rendererIndex, bt1 group, int[] support);
}
