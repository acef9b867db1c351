package unnamed;

import java.util.ArrayList;

/** The animations running on one node, stepped once per frame. */
public final class AnimationRunner {

	public final Actor owner;
	public final ArrayList<BaseAnimation> animations = new ArrayList<>();

	public AnimationRunner(Actor owner) {
		this.owner = owner;
	}

	/** Starts animation on the owner. */
	public void add(BaseAnimation animation) {
		animation.runner = this;
		animation.target = owner;
		animation.start(owner);
		animations.add(animation);
	}

	public boolean contains(BaseAnimation animation) {
		return animations.contains(animation);
	}

	public void remove(BaseAnimation animation) {
		animations.remove(animation);
	}

	public void clear() {
		animations.clear();
	}

	/** Steps every running animation by dt ms and drops the completed ones. */
	public void step(int dt) {
		Object[] running = animations.toArray();
		for (Object item : running) {
			BaseAnimation animation = (BaseAnimation) item;
			if (!animations.contains(animation)) {
				continue;
			}
			animation.step(owner, dt);
			if (animations.contains(animation) && animation.complete(owner)) {
				animations.remove(animation);
			}
		}
	}
}
