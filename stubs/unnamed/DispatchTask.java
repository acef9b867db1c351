// Stand-in for ExoPlayer's audio event dispatch lambdas (kind 1: track released; kind 2: underrun).
package unnamed;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final AudioEventDispatcher dispatcher;
    public final Object config;
    public final int bufferSize;
    public final long bufferSizeMs;
    public final long elapsedSinceLastFeedMs;

    public DispatchTask(AudioEventDispatcher dispatcher, Object config, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.config = config;
        this.bufferSize = 0;
        this.bufferSizeMs = 0;
        this.elapsedSinceLastFeedMs = 0;
    }

    public DispatchTask(AudioEventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        this.kind = 2;
        this.dispatcher = dispatcher;
        this.config = null;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
    }

    @Override
    public void run() {
        if (kind == 2) {
            dispatcher.listener.onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        } else {
            dispatcher.listener.onAudioTrackReleased(config);
        }
    }
}
