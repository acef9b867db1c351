package unnamed;

import android.os.SystemClock;
import java.util.Calendar;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Logical screen size, the clock and the colour scheme (RGB int[3]); the night variants are the alt colours. */
public final class ThemeColors {

	public static int screenWidth = 0;
	public static int screenHeight = 0;
	/** Stretchable border (left, top, right, bottom) of the rounded button image. */
	public static int[] buttonInsets = {8, 8, 8, 8};
	public static boolean nightMode = false;
	/** Uptime (ms) when the engine started; set by ServiceHolder.create. */
	public static long startMillis = 0;
	/** The app's run state: frame clock, pause. */
	public static AppState app = new AppState();
	/** True while the engine runs a frame (update or render), false while it sets up. */
	public static boolean rendering = false;

	public static int[] textColor = {51, 51, 51};
	public static int[] subtitleColor = {120, 120, 120};
	public static int[] arrowColor = {80, 80, 80};
	public static int[] altBackgroundColor = {34, 34, 38};
	public static int[] altTextColor = {235, 235, 235};
	public static int[] altSubtitleColor = {170, 170, 170};
	public static int[] dialogColor = {255, 255, 255};
	public static int[] primaryColor = {66, 133, 244};
	public static int[] secondaryColor = {158, 158, 158};
	public static int[] accentColor = {15, 157, 88};
	public static int[] mutedColor = {150, 150, 150};
	public static int[] iconColor = {90, 90, 90};
	public static int[] circleColor = {244, 180, 0};
	public static int[][] palette = {{66, 133, 244}, {244, 180, 0}, {219, 68, 55}, {15, 157, 88}, {171, 71, 188}};
	public static int[] slotOneColors = {66, 133, 244};
	public static int[] slotTwoColors = {15, 157, 88};
	public static int[] slotThreeColors = {244, 180, 0};
	public static int[] slotFourColors = {219, 68, 55};
	public static int[] slotFiveColors = {171, 71, 188};
	public static int[][] categoryTints = {{244, 180, 0}, {66, 133, 244}};
	/** Map puzzle buttons: unpaid (openColor), paid (activeColor), solved (highlightColor); the stat rows' value colour. */
	public static int[] openColor = {244, 180, 0};
	public static int[] activeColor = {15, 157, 88};
	public static int[] highlightColor = {190, 190, 190};
	public static int[] statColor = {244, 180, 0};
	/** Tint of the letter board cells. */
	public static int[] cellColor = {240, 240, 240};

	/** Milliseconds since the engine started. */
	public static int currentMillis() {
		return (int) (SystemClock.uptimeMillis() - startMillis);
	}

	public static void setRendering(boolean value) {
		rendering = value;
	}

	public static final Executor background = Executors.newSingleThreadExecutor();

	/** The local date: year, month (1-12), day, hour, minute, second, millisecond. */
	public static int[] f() {
		Calendar now = Calendar.getInstance();
		return new int[] {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
			now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND), now.get(Calendar.MILLISECOND)};
	}

	/** The executor for background look-ups. */
	public static Executor q() {
		return background;
	}
}
