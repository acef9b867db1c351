package unnamed;

/**
 * Counter of one currency (kind 0 coins, 1 tokens): the value followed by a nut icon. A tap opens that currency's shop
 * on the current screen.
 */
public final class ActionButton extends Actor {

	public int kind = 0;
	public int value = 0;
	public ImageNode icon = null;
	public LabelNode valueLabel = null;

	public final void initButton(int kind, float h) {
		init();
		this.kind = kind;
		ImageNode image = new ImageNode();
		image.setTexture(ResourceLoader.assets.getTexture("nuts_circle_white_256.png"));
		image.setScale(h / image.height);
		image.setColor(ThemeColors.palette[kind]);
		image.anchorX = 1.0f;
		image.anchorY = 0.5f;
		icon = image;
		addChild(image);
		LabelNode label = new LabelNode();
		label.setup("0", Fonts.mainFont, 1.0f, 1, 0.0f, "");
		label.setScale(h * 0.7f / label.height);
		label.anchorX = 1.0f;
		label.anchorY = 0.5f;
		label.setColor(ThemeColors.nightMode ? ThemeColors.altTextColor : ThemeColors.textColor);
		valueLabel = label;
		addChild(label);
		height = h;
		setValue(0);
	}

	/** Shows value; the counter keeps its anchor point and grows or shrinks to the text. */
	public final void setValue(int value) {
		this.value = value;
		valueLabel.setText(String.valueOf(value), "");
		width = valueLabel.width + icon.width * 1.2f;
		icon.x = width;
		icon.y = height * 0.5f;
		valueLabel.x = width - icon.width * 1.2f;
		valueLabel.y = height * 0.5f;
	}

	/** True when this frame's touch hit the counter; then the screen opens the shop of this currency. */
	public final boolean consumeTouch() {
		if (Input.getTouchCount() == 0 || !visible || !contains(Input.touchX(), Input.touchY())) {
			return false;
		}
		ResourceLoader.soundPlayer.play(0);
		if (ResourceLoader.currentScene instanceof PurchaseListener) {
			((PurchaseListener) ResourceLoader.currentScene).openShop(kind);
		}
		return true;
	}
}
