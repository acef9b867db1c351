package unnamed;

/**
 * The clue area above the board. With a picture clue, hitArea shows the picture; a touch on it zooms it to the
 * screen width (stage 1) and back (stage 0).
 */
public final class CluePanel extends Actor {

	public PuzzleScreen owner;
	public ImageNode background;
	public LabelNode text;
	public boolean expanded;
	public int lineCount;
	public float scrollOffset;
	public float contentHeight;
	public float velocity;
	public int stage;
	public ImageNode hitArea;
	public boolean wideImage;

	/** Toggles the picture between its place in the panel and the zoomed view. */
	public final void close() {
		float factor = owner.width / hitArea.width;
		if (stage == 0) {
			stage = 1;
			expanded = true;
			hitArea.setScale(factor);
			setZIndex(7);
		} else {
			stage = 0;
			expanded = false;
			hitArea.setScale(Math.min(width / hitArea.width, height / hitArea.height));
			setZIndex(0);
		}
	}
}
