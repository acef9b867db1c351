// Stand-in for ExoPlayer's MediaSourceEventListener.
package unnamed;

import java.io.IOException;

/**
 * These callbacks are abstract here; ExoPlayer gives them empty default bodies.
 */
public interface MediaSourceEventListener {
    void onLoadStarted(int windowIndex, MediaPeriodId id, LoadEventInfo info, MediaLoadData data);

    void onLoadCompleted(int windowIndex, MediaPeriodId id, LoadEventInfo info, MediaLoadData data, int retryCount);

    void onLoadCanceled(int windowIndex, MediaPeriodId id, LoadEventInfo info, MediaLoadData data);

    void onUpstreamDiscarded(int windowIndex, MediaPeriodId id, MediaLoadData data);

    void onLoadError(int windowIndex, MediaPeriodId id, LoadEventInfo info, MediaLoadData data, IOException error, boolean wasCanceled);
}
