// Stand-in for ExoPlayer's MediaCodecUtil.MediaCodecListCompat.
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecListSource {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isDisabled();

    boolean isSecurePlaybackSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureSupported(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
