/*
 * Scales an actor from its captured size. start records the width and height and resets elapsed.
 * step adds dt and applies eased factors that run from 1 toward startScale for width and endScale
 * for height; reversed mode uses startScale for both. complete sets the final size once elapsed
 * reaches duration, then queues next and notifies the listener.
 */
package unnamed;

public final class RevealAnimation extends BaseAnimation {

	public float startScale = 0.0f;

	public float endScale = 0.0f;

	public int duration = 0;

	public ActorTouchListener listener = null;

	public int easing = 0;

	public boolean reversed = false;

	public float width = 0.0f;

	public float height = 0.0f;

	public int elapsed = 0;

	@Override
	public final boolean complete(Actor sprite) {
		Actor input = (Actor) ReflectUtil.asInstance(Actor.class, sprite);
		if (input != null) {
			// Returns false while running, then sets the final size directly instead of relying on
			// the last step.
			if (elapsed < duration) {
				return false;
			}
			input.setSize(width * startScale, height * endScale, true, true);
			BaseAnimation following = next;
			if (following != null) {
				runner.add(following);
			}
			ActorTouchListener action = listener;
			if (action != null) {
				action.onActionFinished(this, input);
			}
		}
		// When asInstance yields null, the animation reports completion without touching next or
		// the listener.
		return true;
	}

	@Override
	public final void start(Actor sprite) {
		Actor resolved = (Actor) ReflectUtil.asInstance(Actor.class, sprite);
		if (resolved == null) {
			return;
		}
		width = resolved.width;
		height = resolved.height;
		// Resetting elapsed lets one instance be restarted.
		elapsed = 0;
	}

	@Override
	public final void step(Actor sprite, int dt) {
		Actor resolved = (Actor) ReflectUtil.asInstance(Actor.class, sprite);
		if (resolved == null) {
			return;
		}
		int previous = elapsed;
		int nowElapsed = previous + dt;
		elapsed = nowElapsed;
		float interpolated0 = Easing.ease(nowElapsed, 1.0f, startScale - 1.0f, duration, easing);
		// Factors at or below zero are held at 0.001 so the size stays positive. For example,
		// startScale 0 ends with w = 0.001.
		float w = interpolated0 <= 0.0f ? 0.001f : interpolated0;
		float h = 0.001f;
		if (!reversed) {
			float interpolated1 = Easing.ease(previous + dt, 1.0f, endScale - 1.0f, duration, easing);
			if (!(interpolated1 <= 0.0f)) {
				h = interpolated1;
			}
		} else {
			// Reversed mode reuses the width factor, so the actor scales uniformly.
			h = w;
		}
		resolved.setSize(width * w, height * h, true, true);
	}

	public final void configure(float startScale, float endScale, int duration, ActorTouchListener listener, int easing) {
		this.startScale = startScale;
		this.endScale = endScale;
		this.duration = duration;
		this.listener = listener;
		this.easing = easing;
		reversed = false;
	}

	public final void configureReverse(float startScale, int duration, Dialog listener, int easing) {
		configure(startScale, startScale, duration, listener, easing);
		// Must follow configure, which clears reversed.
		reversed = true;
	}
}
