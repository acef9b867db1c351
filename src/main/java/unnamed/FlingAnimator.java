package unnamed;

/**
 * The scroller's fling: each step the node's velocity (px/s) changes by velocityX/velocityY (px/s²), clamped to range
 * so it stops at 0 instead of reversing, and the node moves by it, clamped to limit. It ends when the velocity is 0 or
 * the node stands at the limit.
 */
public final class FlingAnimator extends BaseAnimation {

	public LevelScroller owner = null;
	public Bounds range = null;
	public Bounds limit = null;
	public boolean finished = false;
	public boolean hasLimit = false;
	public boolean hasRange = false;
	public float velocityX = 0.0f;
	public float velocityY = 0.0f;

	@Override
	public final void start(Actor actor) {
		finished = false;
	}

	@Override
	public final void step(Actor actor, int dt) {
		float seconds = dt / 1000.0f;
		Vec2 velocity = actor.velocity;
		velocity.x += velocityX * seconds;
		velocity.y += velocityY * seconds;
		if (hasRange) {
			velocity.x = Math.max(range.minX, Math.min(range.maxX, velocity.x));
			velocity.y = Math.max(range.minY, Math.min(range.maxY, velocity.y));
		}
		float px = actor.x + velocity.x * seconds;
		float py = actor.y + velocity.y * seconds;
		boolean atLimit = false;
		if (hasLimit) {
			float cx = Math.max(limit.minX, Math.min(limit.maxX, px));
			float cy = Math.max(limit.minY, Math.min(limit.maxY, py));
			atLimit = cx != px || cy != py;
			px = cx;
			py = cy;
		}
		actor.x = px;
		actor.y = py;
		if (atLimit || velocity.x == 0.0f && velocity.y == 0.0f) {
			velocity.x = 0.0f;
			velocity.y = 0.0f;
			finished = true;
		}
	}

	@Override
	public final boolean complete(Actor actor) {
		return finished;
	}
}
