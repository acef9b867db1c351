package unnamed;

import android.app.Activity;

// Smallest form of the engine's Android game holder (obfuscated bb): the running game and its activity.
public final class bb {

	public static bb r = null;

	public final Activity f;

	public bb(Activity activity) {
		this.f = activity;
	}
}
