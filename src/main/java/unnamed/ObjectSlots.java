package unnamed;

/**
 * A list of nodes (the map's level cards: count, data), also used as the walk over an ItemArray that
 * ItemArray.iterator() starts: source and data are the list, stamp its modCount at the start, count the next index.
 */
public final class ObjectSlots {

	public int count = 0;
	public Object data = null;
	public Object source = null;
	public int stamp = 0;

	public ObjectSlots(int kind, boolean shared) {
	}

	public Actor get(int index) {
		return (Actor) ((Object[]) data)[index];
	}

	public void add(Object item) {
		Object[] slots = (Object[]) data;
		if (count == slots.length) {
			slots = (Object[]) ReflectUtil.resize(slots, count * 2 + 10, Object.class);
			data = slots;
		}
		slots[count] = item;
		count++;
	}
}
