package unnamed;

/** An animation run on an Actor: start once, step every frame, done when complete returns true. */
public class BaseAnimation {

	/** Started on the same node when this one completes, by the subclasses that chain. */
	public BaseAnimation next = null;
	public AnimationRunner runner = null;
	public Actor target = null;

	public void start(Actor actor) {
	}

	public void step(Actor actor, int dt) {
	}

	public boolean complete(Actor actor) {
		return true;
	}
}
