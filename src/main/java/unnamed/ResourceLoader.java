package unnamed;

import android.content.Context;

// Smallest form of the engine's globals that InProgressStatus, util's and the runtime files need (the engine's owner writes the full class).
public class ResourceLoader {

	public static int language = 0;
	public static PreferenceStore prefs = null;

	/** Key of the save store's cipher. */
	public static String x = "com.sgg.mega";

	public static int checkNonnegative(String name, int value) {
		if (value < 0) {
			throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
		}
		return value;
	}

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
