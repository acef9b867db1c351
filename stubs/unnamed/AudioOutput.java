// Stand-in for ExoPlayer's DefaultAudioSink state that its audio-output events read.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AudioOutput {
    public static final AtomicInteger pendingReleaseCount = new AtomicInteger();
    public OutputListener listener;
    public OutputEvent activeEvent;
    public TrackParams trackParams;
    public TrackWrapper track;
    public long lastFeedTime;
    public boolean awaitingData;
    public boolean dataRequested;
    public boolean wakeupEnabled;
}
