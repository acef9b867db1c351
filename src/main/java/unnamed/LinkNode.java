package unnamed;

/** A link of a doubly linked ring. */
public class LinkNode {

	public LinkNode next;
	public LinkNode prev;
}
