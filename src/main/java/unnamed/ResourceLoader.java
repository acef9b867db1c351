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
	/** The settings store under its other name (the same object as prefs). */
	public static PreferenceStore n = null;
	/** Set by the host when the device back button is pressed; the screen reads and clears it. */
	public static BackRequest backRequest = new BackRequest();
	/** Drag distance (px) before a touch counts as a drag: 1 % of the longer screen side. */
	public static float dragThreshold = 0.0f;
	/** The activity's requested orientation (ActivityInfo.SCREEN_ORIENTATION_*), applied at start. */
	public static int defaultOrientation = -1;

	/** Binds the engine to the app: assets, fonts and the settings file. */
	public static void init(Context context) {
		assets = new AssetCache(context);
		prefs = n = new PreferenceStore(new File(context.getFilesDir(), "prefs.json"));
		language = prefs.getInt("language", -1);
		Fonts.load(assets);
	}

	public static int checkNonnegative(String name, int value) {
		if (value < 0) {
			throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
		}
		return value;
	}

	/** Key of the level pack of the chosen language ("" while none is chosen). */
	public static String getPackKey(boolean unused) {
		return language < 0 ? "" : Strings.languageCodes[language];
	}

	public static void setScreen(SceneNode scene) {
		currentScene = scene;
		if (scene != null) {
			scene.onHide();
		}
	}

	/** Key of the save store's cipher. */
	public static String x = "com.sgg.mega";

	/** The save store's cipher on a byte string: each char xor a key char; applied twice it gives the text back. */
	public static String j(String data, String key) {
		char[] chars = data.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) ((chars[i] ^ key.charAt(i % key.length())) & 0xFF);
		}
		return new String(chars);
	}

	/** The ads SDK's per-request switch (R8-merged here): the last value set for the app. */
	public static boolean requestOption;

	public static void t(Context context, boolean value) {
		requestOption = value;
	}
}
