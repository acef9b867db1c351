package unnamed;

/** The "?" button of the letter grid: opens the hints dialog; pulses every time its timer (pulse) runs out. */
public final class QuestionButton extends Actor implements ActorTouchListener {

	public DelayAnimation pulse;
	public ImageNode background;
	public float size;
	public RevealAnimation pressAnim;

	@Override
	public final void onActionFinished(BaseAnimation animation, Actor actor) {
		if (animation == pulse && pressAnim != null && !background.hasAction(pressAnim)) {
			background.addAction(pressAnim);
		}
	}
}
