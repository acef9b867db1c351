package unnamed;

/** Told when an animation or timer on an actor finishes (a repeating timer: on every period). */
public interface ActorTouchListener {

	void onActionFinished(BaseAnimation animation, Actor actor);
}
