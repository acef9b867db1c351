// Stand-in for ExoPlayer's ExtractorOutput: hands out a track sink per id and type.
package unnamed;

public interface TrackOutputs {
    TrackSink track(int id, int type);
}
