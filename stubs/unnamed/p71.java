// Stand-in for ExoPlayer's ExtractorOutput (obfuscated p71: C = track(id, type), D = seekMap, B = endTracks).
package unnamed;

public interface p71 {
    TrackSink C(int id, int type);

    void D(SeekMap seekMap);

    void B();
}
