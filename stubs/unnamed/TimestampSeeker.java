// Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSeeker.
package unnamed;

import java.io.IOException;

public interface TimestampSeeker {
    void writePadding();

    SeekResult seekTimestamp(SeekInput input, long targetPositionUs) throws IOException;
}
