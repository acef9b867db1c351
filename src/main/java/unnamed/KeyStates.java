package unnamed;

/**
 * Key and pointer state. down: held now; hits: presses this frame, each also queued in eventKeys so the frame's end
 * clears only those (ServiceHolder.update, or endFrame). Pointer i is the key KEY_TOUCH0 + i.
 */
public final class KeyStates {

	public boolean[] down = new boolean[512];
	public int[] hits = new int[512];
	public float[] pointerX = new float[32];
	public float[] pointerY = new float[32];
	public int[] pointerIds = new int[32];
	public int[] eventKeys = new int[33];
	public int eventCount = 0;
	public int charCount = 0;
	/** Joystick states (StateHolder[4]: sticks, triggers, buttons), polled by the frame update. */
	public Object touchStates;

	/** Counts a hit of key this frame; a hit past the queue's room is dropped. */
	public void press(int key) {
		if (eventCount == eventKeys.length) {
			return;
		}
		hits[key]++;
		eventKeys[eventCount++] = key;
	}

	public void release(int key) {
		down[key] = false;
	}

	/** Pointer index at (x, y), pressed or not; a press counts only when the pointer was up. */
	public void touch(int index, float x, float y, boolean pressed) {
		pointerX[index] = x;
		pointerY[index] = y;
		int key = Input.KEY_TOUCH0 + index;
		if (!pressed) {
			release(key);
		} else if (!down[key]) {
			down[key] = true;
			press(key);
		}
	}

	/** A key event from the host: type 1 key down, type 2 key up. */
	public void onEvent(int type, int code) {
		if (type == 1) {
			down[code] = true;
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
		eventCount = 0;
	}
}
