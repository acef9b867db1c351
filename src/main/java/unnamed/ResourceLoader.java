package unnamed;

import android.content.Context;
import java.io.File;

/** Engine globals: the shown scene, language, assets, sound and settings. */
public class ResourceLoader {

	public static SceneNode currentScene = null;
	public static int language = 0;
	public static AssetCache assets = null;
	public static SoundPlayer soundPlayer = new SoundPlayer();
	public static PreferenceStore prefs = null;
	/** Set by the host when the device back button is pressed; the screen reads and clears it. */
	public static BackRequest backRequest = new BackRequest();
	/** Drag distance (px) before a touch counts as a drag: 1 % of the longer screen side. */
	public static float dragThreshold = 0.0f;

	/** Binds the engine to the app: assets, fonts and the settings file. */
	public static void init(Context context) {
		assets = new AssetCache(context);
		prefs = new PreferenceStore(new File(context.getFilesDir(), "prefs.json"));
		Fonts.load(assets);
	}

	public static int checkNonnegative(String name, int value) {
		if (value < 0) {
			throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
		}
		return value;
	}

	public static void setScreen(SceneNode scene) {
		currentScene = scene;
	}
}
