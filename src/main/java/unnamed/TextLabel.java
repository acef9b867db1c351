package unnamed;

/** A push button: a rounded box in bgColor with its caption centred, at most 90 % of the box wide. */
public final class TextLabel extends Actor {

	public ImageNode background = null;
	public LabelNode label = null;
	public int[] pressColor = null;

	public final void setup(float w, float h, String caption, Font font, int[] textColor, int[] bgColor, int[] pressColor) {
		init();
		setSize(w, h, true, true);
		this.pressColor = pressColor;
		ImageNode box = new ImageNode();
		box.setTexture(ResourceLoader.assets.getTexture("images/square_rounded.png"));
		box.setSize(w, h, true, true);
		box.x = w * 0.5f;
		box.y = h * 0.5f;
		box.setColor(bgColor);
		background = box;
		addChild(box);
		LabelNode text = new LabelNode();
		text.setup(caption, font, 1.0f, 1, 0.0f, "");
		text.setScale(Math.min(h * 0.6f / text.height, w * 0.9f / text.width));
		text.x = w * 0.5f;
		text.y = h * 0.5f;
		text.setColor(textColor);
		label = text;
		addChild(text);
	}
}
