// Stand-in for an ExoPlayer audio-sink event type (only its type is checked).
package unnamed;

public final class NoOpEvent {
}
