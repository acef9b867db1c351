package unnamed;

/**
 * The map's scroller: a content node moved along one axis (vertical or not) between minScroll and 0, holding the level
 * cards. PuzzleMapScreen.handleInput drags and flings it with the touch samples kept here.
 */
public final class LevelScroller extends Actor {

	public boolean vertical = false;
	public PuzzleMapScreen listener = null;
	/** Insets left, top, right, bottom. */
	public float[] padding = {0.0f, 0.0f, 0.0f, 0.0f};
	public Actor content = null;
	public FlingAnimator fling = null;
	public float flingThreshold = 0.0f;
	public ObjectSlots cards = null;
	public float minScroll = 0.0f;
	public boolean enabled = true;
	public boolean touching = false;
	public float startX = 0.0f;
	public float startY = 0.0f;
	public int startTime = 0;
	public float lastX = 0.0f;
	public float lastY = 0.0f;
	public float prevX = 0.0f;
	public float prevY = 0.0f;
	public int lastTime = 0;
	public int prevTime = 0;
	public boolean dragging = false;
	public float startOffset = 0.0f;
	public float friction = 1.5f;

	/** Size of the view along the scroll axis, less the padding. */
	public final float viewSize() {
		return vertical ? height - padding[1] - padding[3] : width - padding[0] - padding[2];
	}

	/** Places the content at the padding on the cross axis and keeps the offset within the new bounds. */
	public final void updateLayout() {
		if (content == null) {
			return;
		}
		if (vertical) {
			content.x = padding[0];
			minScroll = Math.min(0.0f, viewSize() - content.height);
			setOffset(content.y);
		} else {
			content.y = padding[1];
			minScroll = Math.min(0.0f, viewSize() - content.width);
			setOffset(content.x);
		}
	}

	/** Moves the content to offset on the scroll axis, clamped to [minScroll, 0]. */
	public final void setOffset(float offset) {
		float clamped = Math.max(minScroll, Math.min(0.0f, offset));
		if (vertical) {
			content.y = clamped;
		} else {
			content.x = clamped;
		}
	}

	/** Grows the content by delta on the scroll axis. */
	public final void extendContent(float delta) {
		if (vertical) {
			content.setSize(content.width, content.height + delta, false, false);
			minScroll = Math.min(0.0f, viewSize() - content.height);
		} else {
			content.setSize(content.width + delta, content.height, false, false);
			minScroll = Math.min(0.0f, viewSize() - content.width);
		}
	}
}
