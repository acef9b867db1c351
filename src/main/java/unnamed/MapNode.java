package unnamed;

/** A node of StringMap; color -1 is red, 1 black. */
public final class MapNode {

	public String key;
	public Object value;
	public MapNode left;
	public MapNode right;
	public MapNode parent;
	public int color;
}
