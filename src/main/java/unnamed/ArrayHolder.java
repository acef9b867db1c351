package unnamed;

/** A growable array: the first count slots of items (an array of the kind the owner made) are used. */
public final class ArrayHolder {

	public Object items;
	public int count = 0;

	public ArrayHolder(char unused, int kind) {
	}
}
