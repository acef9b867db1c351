package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;
import java.io.IOException;

/** The game's sound effects by id; play does nothing while sound is disabled. */
public final class SoundPlayer {

	public boolean enabled = true;
	/** Id of the music playing; 0 when none. */
	public int musicTrack = 0;
	public float volume = 1.0f;
	public SoundPool pool = null;
	public final int[] samples = new int[32];

	/** Loads the sound asset at path as sound id. */
	public void loadSound(String path, int id) throws IOException {
		if (pool == null) {
			pool = new SoundPool.Builder().setMaxStreams(32)
					.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
		}
		try (AssetFileDescriptor fd = ResourceLoader.assets.context.getAssets().openFd(path)) {
			samples[id] = pool.load(fd, 1);
		}
	}

	public void play(int id) {
		if (!enabled || pool == null || samples[id] == 0) {
			return;
		}
		pool.play(samples[id], volume, volume, 1, 0, 1.0f);
	}
}
