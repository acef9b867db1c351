package unnamed;

/**
 * Key and pointer state. down: held now; hits: presses since the frame began (cleared by endFrame). Pointer i is the
 * key KEY_TOUCH0 + i.
 */
public final class KeyStates {

	public final boolean[] down = new boolean[512];
	public final int[] hits = new int[512];
	public final float[] pointerX = new float[32];
	public final float[] pointerY = new float[32];

	public void press(int key) {
		if (!down[key]) {
			down[key] = true;
			hits[key]++;
		}
	}

	public void release(int key) {
		down[key] = false;
	}

	/** Pointer index at (x, y), pressed or not. */
	public void touch(int index, float x, float y, boolean pressed) {
		pointerX[index] = x;
		pointerY[index] = y;
		if (pressed) {
			press(Input.KEY_TOUCH0 + index);
		} else {
			release(Input.KEY_TOUCH0 + index);
		}
	}

	/** A key event from the host: type 1 key down, type 2 key up. */
	public void onEvent(int type, int code) {
		if (type == 1) {
			press(code);
		} else if (type == 2) {
			release(code);
		}
	}

	public int getPressCount(int key) {
		return hits[key];
	}

	public void endFrame() {
		java.util.Arrays.fill(hits, 0);
	}
}
