// Stand-in for ExoPlayer's TS SectionPayloadReader interface.
package unnamed;

public interface SectionReader {
    void init(TimeAdjuster adjuster, TrackOutputs outputs, TrackIds ids);

    void consume(ParsableByteArray data);
}
