// Stand-in for ExoPlayer's TS SectionPayloadReader interface.
package unnamed;

public interface SectionReader {
    void init(TimeAdjuster adjuster, TrackOutputs outputs, TrackIds ids);

    void consume(h33 data);
}
