package unnamed;

/** The sound settings' loader: the sound still loading (none once all are in). */
public final class SoundLoader {

	public Object pending;

	public SoundLoader(int kind, boolean unused) {
	}
}
