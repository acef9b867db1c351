package unnamed;

/**
 * A dialog with a message: setup builds its wrapped message label under the title.
 * A touch inside reports button 0 when it hits the button (or anywhere, when there is none), else 1.
 */
public final class Popup extends Dialog {

	public LabelNode messageLabel = null;
	public Actor button = null;

	public Popup(int kind) {
	}

	public final void setup(float w, float h, String title, String message, DialogListener listener) {
		setup(w, h, title, listener);
		LabelNode label = new LabelNode();
		float textScale = titleLabel.height * 0.6f / Fonts.mainFont.getSize();
		label.setup(message, Fonts.mainFont, textScale, 2, w * 0.9f, "");
		label.anchorX = 0.5f;
		label.anchorY = 0.0f;
		label.x = w * 0.5f;
		label.y = titleLabel.getBottom() + h * 0.08f;
		label.setColor(ThemeColors.nightMode ? ThemeColors.altTextColor : ThemeColors.textColor);
		messageLabel = label;
		addChild(label);
	}

	@Override
	public final boolean handleInput() {
		if (super.handleInput()) {
			return true;
		}
		if (visible && Input.getTouchCount() != 0) {
			close(button == null || button.contains(Input.touchX(), Input.touchY()) ? 0 : 1);
			return true;
		}
		return visible;
	}
}
