package unnamed;

/** The input of the current frame: first pointer, touch and menu hits. */
public final class Input {

	public static final int KEY_ESCAPE = 27;
	public static final int KEY_TOUCH0 = 384;
	public static final int KEY_BACK = 416;
	public static final int KEY_MENU = 417;

	public static KeyStates keys = new KeyStates();

	public static float touchX() {
		return keys.pointerX[0];
	}

	public static float touchY() {
		return keys.pointerY[0];
	}

	/** New presses of the first pointer this frame. */
	public static int getTouchCount() {
		return keys.getPressCount(KEY_TOUCH0);
	}

	/** Menu-key presses this frame. */
	public static int getMenuCount() {
		return keys.getPressCount(KEY_MENU);
	}
}
