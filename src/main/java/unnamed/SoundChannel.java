package unnamed;

/** One of the sound driver's 32 channels: the stream playing on it (state 1: paused, resumed with the app) and its volume. */
public final class SoundChannel {

	public int state = 0;
	public int streamId = 0;
	public float volume = 1.0f;
}
