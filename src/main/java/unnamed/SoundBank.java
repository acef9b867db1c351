package unnamed;

/** The sound driver made by ServiceHolder.create (kind 11: host, SoundPool of 32 streams, SoundChannel[32]). */
public final class SoundBank {

	public static ServiceHolder player;
}
