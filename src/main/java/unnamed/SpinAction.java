package unnamed;

/** Turns its node by rotationSpeed degrees per ms; a looping spin never completes. */
public final class SpinAction extends BaseAnimation {

	public int elapsedFrames = 0;
	public float angle = 0.0f;
	public float rotationSpeed = 0.0f;
	public boolean looping = false;

	@Override
	public final void step(Actor actor, int dt) {
		elapsedFrames += dt;
		angle = (angle + rotationSpeed * dt) % 360.0f;
		actor.setRotation(angle);
	}

	@Override
	public final boolean complete(Actor actor) {
		return !looping;
	}
}
