// Stand-in for ExoPlayer's DefaultTrackSelector.TrackInfo.Factory (f = the track infos of a group).
package unnamed;

public interface TrackInfoFactory {
    gt3 f(int rendererIndex, TrackGroup group, int[] support);
}
