package unnamed;

import java.util.ArrayList;

/**
 * Node of the 2D scene graph. Coordinates grow right and down. A node's x/y is the point of its box named by
 * anchorX/anchorY (0 = left/top edge, 1 = right/bottom edge), in the frame of its parent's top-left corner.
 * width/height are the displayed size; children do not inherit a transform: a size change reaches them only through
 * setSize's flags, and setScale multiplies the whole subtree.
 */
public class Actor {

	public float x = 0.0f;
	public float y = 0.0f;
	public float width = 0.0f;
	public float height = 0.0f;
	public float anchorX = 0.5f;
	public float anchorY = 0.5f;
	public float scale = 1.0f;
	public float rotation = 0.0f;
	public boolean visible = true;
	public Actor parent = null;
	public int zIndex = 0;
	public ArrayList<Actor> children = new ArrayList<>();
	public int[] color = null;
	public float alpha = 1.0f;
	public Object tag = null;
	public AnimationRunner runner = null;
	/** Speed in px/s, moved by a fling. */
	public Vec2 velocity = new Vec2(0.0f, 0.0f);

	/** Resets the node to an empty, visible, unit-scale node at the origin. */
	public void init() {
		x = 0.0f;
		y = 0.0f;
		width = 0.0f;
		height = 0.0f;
		anchorX = 0.5f;
		anchorY = 0.5f;
		scale = 1.0f;
		rotation = 0.0f;
		visible = true;
		color = null;
		alpha = 1.0f;
		for (int i = 0; i < children.size(); i++) {
			children.get(i).parent = null;
		}
		children.clear();
		runner = null;
	}

	/**
	 * Sets the displayed size. resizeChildren scales the children's sizes by the same ratios, moveChildren their
	 * positions; with both the subtree keeps its proportions.
	 */
	public void setSize(float w, float h, boolean resizeChildren, boolean moveChildren) {
		float fx = width != 0.0f ? w / width : 1.0f;
		float fy = height != 0.0f ? h / height : 1.0f;
		width = w;
		height = h;
		if (!resizeChildren && !moveChildren) {
			return;
		}
		for (int i = 0; i < children.size(); i++) {
			Actor child = children.get(i);
			if (moveChildren) {
				child.x *= fx;
				child.y *= fy;
			}
			if (resizeChildren) {
				child.setSize(child.width * fx, child.height * fy, resizeChildren, moveChildren);
			}
		}
	}

	/** Multiplies the size of this node and its subtree by factor. */
	public void setScale(float factor) {
		scale *= factor;
		setSize(width * factor, height * factor, true, true);
	}

	public void setPosition(float px, float py) {
		x = px;
		y = py;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public void setColor(int[] rgb) {
		color = rgb;
	}

	public void resetColor() {
		color = null;
	}

	public void setAlpha(float a) {
		alpha = a;
	}

	public float getLeft() {
		return x - anchorX * width;
	}

	public float getRight() {
		return getLeft() + width;
	}

	/** Min-y edge in the parent's frame. */
	public float getTop() {
		return y - anchorY * height;
	}

	/** Max-y edge in the parent's frame. */
	public float getBottom() {
		return getTop() + height;
	}

	public float screenLeft() {
		return (parent != null ? parent.screenLeft() : 0.0f) + getLeft();
	}

	public float screenTop() {
		return (parent != null ? parent.screenTop() : 0.0f) + getTop();
	}

	/** The scene point of (px, py) given from this node's top-left corner. */
	public Vec2 localToScene(float px, float py) {
		return new Vec2(screenLeft() + px, screenTop() + py);
	}

	/** True when the screen point (px, py) lies in this node's box. */
	public boolean contains(float px, float py) {
		float left = screenLeft();
		float top = screenTop();
		return px >= left && px <= left + width && py >= top && py <= top + height;
	}

	public void addChild(Actor child) {
		addChild(child, 0);
	}

	/** Adds child above every child of a lower or equal z. */
	public void addChild(Actor child, int z) {
		if (child.parent != null) {
			child.parent.removeChild(child);
		}
		child.parent = this;
		child.zIndex = z;
		int at = children.size();
		while (at > 0 && children.get(at - 1).zIndex > z) {
			at--;
		}
		children.add(at, child);
	}

	public void removeChild(Actor child) {
		if (children.remove(child)) {
			child.parent = null;
		}
	}

	public void setZIndex(int z) {
		Actor owner = parent;
		if (owner != null) {
			owner.addChild(this, z);
		} else {
			zIndex = z;
		}
	}

	public void addAction(BaseAnimation animation) {
		if (runner == null) {
			runner = new AnimationRunner(this);
		}
		runner.add(animation);
	}

	public boolean hasAction(BaseAnimation animation) {
		return runner != null && runner.contains(animation);
	}

	public void removeAction(BaseAnimation animation) {
		if (runner != null) {
			runner.remove(animation);
		}
	}

	public void clearActions() {
		if (runner != null) {
			runner.clear();
		}
	}

	/** Steps this node's animations by dt ms, then its children's. */
	public void update(int dt) {
		if (runner != null) {
			runner.step(dt);
		}
		Object[] nodes = children.toArray();
		for (Object node : nodes) {
			((Actor) node).update(dt);
		}
	}

	/** Draw walk: visible nodes in z order, each before its children, at screen positions. */
	public void draw() {
		if (!visible || alpha <= 0.0f) {
			return;
		}
		drawSelf(screenLeft(), screenTop());
		for (int i = 0; i < children.size(); i++) {
			children.get(i).draw();
		}
	}

	/** Sets the drawing colour to this node's tint (white without one) and the alpha to its alpha. */
	void setGraphicsColor() {
		int[] rgb = color != null ? color : ReflectUtil.WHITE;
		Graphics.setColor(rgb[0], rgb[1], rgb[2]);
		Graphics.setAlpha(alpha);
	}

	/** Draws this node's own content with its top-left corner at the screen point (left, top). */
	public void drawSelf(float left, float top) {
	}
}
