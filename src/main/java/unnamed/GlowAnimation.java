/*
 * Steps an actor's tint linearly from one RGB triple to another as frame time adds up, and reports
 * completion once the full duration has passed.
 */
package unnamed;

/** Colour tween of its node from fromColor to toColor over DURATION ms; then tells the listener. */
public final class GlowAnimation extends BaseAnimation {

	public static final int DURATION = 1000;

	public int[] fromColor = null;
	public int[] toColor = null;
	public int elapsed = 0;
	public float[] current = new float[3];
	public int phase = 0;
	public ActorTouchListener listener = null;

	public final void start(int[] from, int[] to, ActorTouchListener listener) {
		fromColor = from;
		toColor = to;
		this.listener = listener;
		elapsed = 0;
		phase = 0;
	}

	@Override
	public final void start(Actor actor) {
		elapsed = 0;
		phase = 0;
	}

	@Override
	public final void step(Actor actor, int dt) {
		// The clamp keeps the fraction at most 1, so a 16 ms step after 990 ms lands exactly on
		// toColor.
		elapsed = Math.min(elapsed + dt, DURATION);
		float f = elapsed / (float) DURATION;
		int[] rgb = new int[3];
		for (int i = 0; i < 3; i++) {
			current[i] = fromColor[i] + (toColor[i] - fromColor[i]) * f;
			rgb[i] = Math.round(current[i]);
		}
		actor.setColor(rgb);
	}

	@Override
	public final boolean complete(Actor actor) {
		// Stays false until step has clamped elapsed to DURATION; then phase becomes 1 and the
		// listener is told.
		if (elapsed < DURATION) {
			return false;
		}
		phase = 1;
		if (listener != null) {
			listener.onActionFinished(this, actor);
		}
		return true;
	}
}
