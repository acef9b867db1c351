// Stand-in for ExoPlayer's audio track holder in DefaultAudioSink.
package unnamed;

import android.media.AudioTrack;

public final class TrackWrapper {
    public final AudioTrack audioTrack;

    public TrackWrapper(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
