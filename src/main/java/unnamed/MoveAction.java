/*
 * Calls run in a set order: setup stores the target and timing, start records the node's current
 * position as the origin and zeroes elapsed, step moves the node once per frame, and complete ends
 * the move and hands over to next and the listener.
 */
package unnamed;

/** Moves its node from where it is at start to (toX, toY) over duration ms with the given easing. */
public final class MoveAction extends BaseAnimation {

	public float fromX = 0.0f;
	public float fromY = 0.0f;
	public float toX = 0.0f;
	public float toY = 0.0f;
	public int duration = 0;
	public int elapsed = 0;
	public ActorTouchListener listener = null;
	public int easing = 0;

	public final void setup(float toX, float toY, int duration, ActorTouchListener listener, int easing) {
		this.toX = toX;
		this.toY = toY;
		this.duration = duration;
		this.listener = listener;
		this.easing = easing;
	}

	@Override
	public final void start(Actor actor) {
		fromX = actor.x;
		fromY = actor.y;
		elapsed = 0;
	}

	@Override
	public final void step(Actor actor, int dt) {
		elapsed += dt;
		// Each axis eases from its start by its full change; for example, fromX 100 and toX 300
		// give a change of 200.
		actor.x = Easing.ease(elapsed, fromX, toX - fromX, duration, easing);
		actor.y = Easing.ease(elapsed, fromY, toY - fromY, duration, easing);
	}

	@Override
	public final boolean complete(Actor actor) {
		if (elapsed < duration) {
			return false;
		}
		// The last step can push elapsed past duration, so the node is set exactly on the target.
		actor.x = toX;
		actor.y = toY;
		if (next != null) {
			runner.add(next);
		}
		if (listener != null) {
			listener.onActionFinished(this, actor);
		}
		return true;
	}
}
