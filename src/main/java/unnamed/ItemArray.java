package unnamed;

/** Growable object list (Monkey Stack): the first size slots of items are used; modCount counts changes. */
public class ItemArray {

	public Object[] items;
	public int size = 0;
	public int modCount = 0;

	public ItemArray(int capacity) {
		items = new Object[capacity];
	}

	/** A walk over this list (see ObjectSlots). */
	public ObjectSlots iterator() {
		ObjectSlots walk = new ObjectSlots(0, false);
		walk.source = this;
		walk.data = this;
		walk.stamp = modCount;
		return walk;
	}

	/** The item at i, as the type the caller expects. */
	@SuppressWarnings("unchecked")
	public <T> T get(int i) {
		return (T) items[i];
	}

	public void add(Object item) {
		if (size == items.length) {
			items = (Object[]) ReflectUtil.resize(items, size * 2 + 10, Object.class);
		}
		items[size] = item;
		size++;
		modCount++;
	}
}
