/*
 * A timer animation. start(delay, tag, listener, repeat) configures it, and the runner's
 * start(actor) resets the count. step adds up elapsed ms and calls the listener once per full
 * delay. complete returns done, so the runner drops a one-shot timer after it fires, while a
 * repeating one runs until it is removed.
 */
package unnamed;

/** Timer: after delay ms tells the listener; a repeating one goes on every delay ms. */
public final class DelayAnimation extends BaseAnimation {

	public int delay = 0;
	public int tag = 0;
	public ActorTouchListener listener = null;
	public boolean repeat = false;
	public int elapsed = 0;
	public boolean done = false;

	public final void start(int delay, int tag, ActorTouchListener listener, boolean repeat) {
		this.delay = delay;
		this.tag = tag;
		this.listener = listener;
		this.repeat = repeat;
		elapsed = 0;
		done = false;
	}

	@Override
	public final void start(Actor actor) {
		elapsed = 0;
		done = false;
	}

	@Override
	public final void step(Actor actor, int dt) {
		elapsed += dt;
		// Example: with delay 100 and repeat, elapsed 30 plus dt 250 gives 280, which fires twice
		// and leaves 80. A one-shot timer sets done and stops after its first call.
		while (!done && elapsed >= delay) {
			elapsed -= delay;
			done = !repeat;
			if (listener != null) {
				listener.onActionFinished(this, actor);
			}
			// With a delay of 0 or less, elapsed never drops below delay, so this break limits it
			// to one call per step.
			if (delay <= 0) {
				break;
			}
		}
	}

	@Override
	public final boolean complete(Actor actor) {
		return done;
	}
}
