package unnamed;

/** A dialog with a row of buttons; a touch on buttons[i] closes it and reports button i. */
public final class Panel extends Dialog {

	public Actor[] buttons = new Actor[0];
	public LabelNode messageLabel = null;

	@Override
	public final boolean handleInput() {
		if (super.handleInput()) {
			return true;
		}
		if (visible && Input.getTouchCount() != 0) {
			for (int i = 0; i < buttons.length; i++) {
				if (buttons[i] != null && buttons[i].visible && buttons[i].contains(Input.touchX(), Input.touchY())) {
					ResourceLoader.soundPlayer.play(0);
					close(i);
					return true;
				}
			}
		}
		return visible;
	}
}
