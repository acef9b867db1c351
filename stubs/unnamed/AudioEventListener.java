// Stand-in for ExoPlayer's AudioRendererEventListener (track released, underrun).
package unnamed;

public interface AudioEventListener {
    void onAudioTrackReleased(Object config);

    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);
}
