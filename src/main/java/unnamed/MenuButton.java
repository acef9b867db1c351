package unnamed;

/**
 * A shop row: a coloured frame with the pack name, the amount it gives, its price or status, and an optional badge
 * with the pack's description. action is the slot index reported to the dialog's listener.
 */
public final class MenuButton extends Actor {

	public int action = 0;
	public boolean enabled = true;
	public boolean shown = true;
	public ImageNode frame = null;
	public LabelNode title = null;
	public LabelNode subtitle = null;
	public LabelNode footer = null;
	public LabelNode marker = null;
	public Object offer = null;

	public final void configure(int slot, float w, float h, int[] colors, String primary, String secondary, int amount,
			int[] amountTint, boolean shown, String description) {
		init();
		setSize(w, h, true, true);
		action = slot;
		this.shown = shown;
		ImageNode box = new ImageNode();
		box.setTexture(ResourceLoader.assets.getTexture("images/square_rounded.png"));
		box.setSize(w, h, true, true);
		box.x = w * 0.5f;
		box.y = h * 0.5f;
		box.setColor(colors);
		frame = box;
		addChild(box);
		subtitle = label(primary, h * 0.3f, 0.0f, 0.5f, w * 0.05f, h * 0.3f, ReflectUtil.WHITE);
		footer = label("+" + amount, h * 0.3f, 0.0f, 0.5f, w * 0.05f, h * 0.72f, amountTint);
		title = label(secondary, h * 0.35f, 1.0f, 0.5f, w * 0.95f, h * 0.5f, ReflectUtil.WHITE);
		if (description.length() > 0) {
			marker = label(description, h * 0.2f, 1.0f, 0.0f, w * 0.95f, h * 0.06f, ReflectUtil.WHITE);
		}
	}

	private LabelNode label(String text, float size, float ax, float ay, float px, float py, int[] rgb) {
		LabelNode label = new LabelNode();
		label.setup(text, Fonts.mainFont, 1.0f, 1, 0.0f, "");
		label.setScale(size / label.height);
		label.anchorX = ax;
		label.anchorY = ay;
		label.x = px;
		label.y = py;
		label.setColor(rgb);
		addChild(label);
		return label;
	}

	/** Shows a stat row's cost (without the shop rows' "+"); animate is taken for the row's count-up, shown at once here. */
	public final void setValue(int value, boolean animate) {
		footer.setText(String.valueOf(value), "");
	}

	/** Keeps the ready rewarded offer this row hands out. */
	public final void showOffer(Object offer, boolean ready) {
		this.offer = ready ? offer : null;
	}
}
