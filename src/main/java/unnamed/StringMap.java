package unnamed;

/** A red-black tree of string keys (MapNode); callers walk and insert inline and use the rotations. */
public final class StringMap {

	public MapNode root;

	public final void rotateLeft(MapNode node) {
		MapNode child = node.right;
		node.right = child.left;
		if (child.left != null) {
			child.left.parent = node;
		}
		replace(node, child);
		child.left = node;
		node.parent = child;
	}

	public final void rotateRight(MapNode node) {
		MapNode child = node.left;
		node.left = child.right;
		if (child.right != null) {
			child.right.parent = node;
		}
		replace(node, child);
		child.right = node;
		node.parent = child;
	}

	private void replace(MapNode node, MapNode child) {
		MapNode up = node.parent;
		child.parent = up;
		if (up == null) {
			root = child;
		} else if (up.left == node) {
			up.left = child;
		} else {
			up.right = child;
		}
	}
}
