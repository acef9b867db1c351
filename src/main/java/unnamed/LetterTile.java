package unnamed;

/**
 * A tile of the letter grid holding one or more letters of the current word. kind 0: waiting in the grid; 1: its
 * letters are placed on the board (the tile shows dimmed); 3: not used for this word (hidden).
 */
public final class LetterTile extends Actor implements ActorTouchListener {

	public int kind;
	public String text = "";
	public PuzzleScreen owner;
	public ImageNode background;
	public float baseWidth;
	public float baseHeight;
	public LabelNode label;
	public DelayAnimation pressAction;
	public RevealAnimation shrink;
	public RevealAnimation grow;
	public boolean shuffled;
	public boolean animating;
	public LetterGrid link;

	public final void setKind(int k) {
		kind = k;
		refresh();
	}

	public final void setText(String s) {
		text = s;
		label.setText(s, "");
	}

	public final void refresh() {
		visible = kind != 3;
		label.visible = kind == 0;
		background.setAlpha(kind == 0 ? 1.0f : 0.4f);
	}

	/** Shows the tile again after delayMs; with a grid, the grid's screen takes input again when it is done. */
	public final void animateIn(int delayMs, LetterGrid grid) {
		link = grid;
		removeAction(pressAction);
		pressAction.start(delayMs, 1, this, false);
		addAction(pressAction);
	}

	@Override
	public final void onActionFinished(BaseAnimation animation, Actor actor) {
		if (animation == pressAction) {
			refresh();
			if (link != null) {
				link.owner.setInputLocked(false);
				link = null;
			}
		}
	}
}
