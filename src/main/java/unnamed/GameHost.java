package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * What the engine runs in: the activity, its drawing surface, the requested orientation, and the first joystick's
 * state (two sticks' x/y and pressure, 32 buttons) that the frame update polls.
 */
public final class GameHost {

	public static GameHost instance;

	public final Activity activity;
	public final View surface;
	public int orientation;
	public final float[] touchX = new float[2];
	public final float[] touchY = new float[2];
	public final float[] touchPressure = new float[2];
	public final boolean[] touchDown = new boolean[32];

	public GameHost(Activity activity, View surface) {
		this.activity = activity;
		this.surface = surface;
		instance = this;
	}

	public void applyOrientation() {
		activity.setRequestedOrientation(orientation);
	}
}
