package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.util.Log;
import java.io.IOException;

/** The game's sound settings and effects by id; play does nothing while sound is disabled. */
public final class SoundPlayer {

	public boolean enabled = true;
	public boolean musicEnabled = true;
	/** Id of the music playing; 0 when none. */
	public int musicTrack = 0;
	public float volume = 1.0f;
	public SoundLoader loader;
	public int nextId = 0;
	public final int[] samples = new int[32];
	public final int[] channels = new int[32];

	/** Loads the sound asset at path into the sound driver's pool as sound id, played on channel. */
	public void loadSound(String path, int id, int channel) {
		try (AssetFileDescriptor fd = ResourceLoader.assets.context.getAssets().openFd(path)) {
			samples[id] = pool().load(fd, 1);
			channels[id] = channel;
		} catch (IOException e) {
			Log.w("SoundPlayer", "Cannot load " + path, e);
		}
	}

	static SoundPool pool() {
		return (SoundPool) SoundBank.player.second;
	}

	public void play(int id) {
		if (!enabled || samples[id] == 0) {
			return;
		}
		SoundChannel channel = ((SoundChannel[]) SoundBank.player.third)[channels[id]];
		channel.streamId = pool().play(samples[id], volume * channel.volume, volume * channel.volume, 1, 0, 1.0f);
	}
}
