// Stand-in for ExoPlayer's ExtractorInput: the members a timestamp seeker reads.
package unnamed;

import java.io.IOException;

public interface SeekInput {
    long getPosition();

    long getLength();

    void peekFully(byte[] target, int offset, int length) throws IOException;
}
