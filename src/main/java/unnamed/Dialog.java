package unnamed;

/**
 * A modal box: framed background and a title at the top. While visible it takes the input: back or a touch outside
 * closes it and reports button -1; subclasses handle touches inside and report their buttons to the listener.
 */
public class Dialog extends Actor implements ActorTouchListener {

	public DialogListener listener = null;
	public ImageNode background = null;
	public ImageNode overlay = null;
	public LabelNode titleLabel = null;
	public float contentHeight = 0.0f;

	public void setup(float w, float h, String title, DialogListener listener) {
		init();
		setSize(w, h, true, true);
		this.listener = listener;
		ImageNode frame = new ImageNode();
		frame.setTexture(ResourceLoader.assets.getTexture("images/square_rounded.png"));
		frame.setSize(w, h, true, true);
		frame.x = w * frame.anchorX;
		frame.y = h * frame.anchorY;
		frame.setColor(ThemeColors.nightMode ? ThemeColors.altSubtitleColor : ThemeColors.subtitleColor);
		overlay = frame;
		addChild(frame);
		ImageNode back = new ImageNode();
		back.setTexture(ResourceLoader.assets.getTexture("nuts_square_white_16.png"));
		back.setSize(w * 0.98f, h - w * 0.02f, true, true);
		back.x = w * back.anchorX;
		back.y = h * back.anchorY;
		back.setColor(ThemeColors.nightMode ? ThemeColors.altBackgroundColor : ThemeColors.dialogColor);
		background = back;
		addChild(back);
		LabelNode label = new LabelNode();
		label.setup(title, Fonts.mainFont, 1.0f, 1, 0.0f, "");
		label.setScale(h * 0.08f / label.height);
		if (label.width > w * 0.9f) {
			label.setScale(w * 0.9f / label.width);
		}
		label.anchorX = 0.5f;
		label.anchorY = 0.0f;
		label.x = w * 0.5f;
		label.y = h * 0.04f;
		label.setColor(ThemeColors.nightMode ? ThemeColors.altTextColor : ThemeColors.textColor);
		titleLabel = label;
		addChild(label);
		contentHeight = h - label.getBottom();
	}

	public void show(boolean shown) {
		visible = shown;
	}

	/** Hides the dialog and reports button to the listener. */
	public void close(int button) {
		show(false);
		if (listener != null) {
			listener.onDialogResult(this, button);
		}
	}

	/** Input while shown: back or a touch outside the box closes it. True when the input was taken. */
	public boolean handleInput() {
		if (!visible) {
			return false;
		}
		if (Input.keys.getPressCount(Input.KEY_ESCAPE) != 0 || Input.keys.getPressCount(Input.KEY_BACK) != 0
				|| Input.getTouchCount() != 0 && !contains(Input.touchX(), Input.touchY())) {
			close(-1);
			return true;
		}
		return false;
	}

	@Override
	public void onActionFinished(BaseAnimation animation, Actor actor) {
	}
}
