// Stand-in for ExoPlayer's MediaCodecUtil (its decoder cache).
package unnamed;

import java.util.HashMap;

public final class CodecUtil {
    public static final HashMap decoderCache = new HashMap();
}
