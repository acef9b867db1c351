package unnamed;

/** Growable object list (Monkey Stack): the first size slots of items are used; modCount counts changes. */
public class ItemArray {

	public Object[] items;
	public int size = 0;
	public int modCount = 0;

	public ItemArray(int capacity) {
		items = new Object[capacity];
	}
}
