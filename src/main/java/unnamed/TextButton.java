package unnamed;

/** A button drawn from a rounded image with a caption (and an optional shadow caption below it). */
public final class TextButton extends Actor {

	public ImageNode background;
	public float textOffset;
	public LabelNode shadowLabel;
	public LabelNode label;
	public float pressScale;

	/** Takes the button image and its size; the insets are the image's stretchable border (not used here). */
	public final void setNinePatch(Texture texture, int left, int top, int right, int bottom) {
		ImageNode image = new ImageNode();
		image.setTexture(texture);
		background = image;
		setSize(image.width, image.height, false, false);
		image.x = width * 0.5f;
		image.y = height * 0.5f;
		addChild(image);
	}

	/** Fits the captions to textOffset of the height and 90 % of the width, centred. */
	public final void layout() {
		LabelNode[] labels = {shadowLabel, label};
		for (LabelNode caption : labels) {
			if (caption != null) {
				caption.setScale(Math.min(height * 0.6f * textOffset / caption.height, width * 0.9f / caption.width));
				caption.x = width * 0.5f;
				caption.y = height * 0.5f;
			}
		}
		if (shadowLabel != null) {
			shadowLabel.y = height * 0.53f;
		}
	}

	@Override
	public void setColor(int[] rgb) {
		background.setColor(rgb);
	}
}
