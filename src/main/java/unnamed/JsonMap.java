package unnamed;

import java.util.LinkedHashMap;

/** The entries of a JSON object (Monkey map of string keys to JSON items), in insertion order. */
public class JsonMap {

	public final LinkedHashMap<String, Value> map = new LinkedHashMap<>();

	public JsonMap() {
	}

	/** Puts value under key, replacing an earlier one. */
	public final void r(String key, Value value) {
		map.put(key, value);
	}

	/** Whether key has an entry. */
	public final boolean containsKey(String key) {
		return map.containsKey(key);
	}

	public final Value find(String key) {
		return map.get(key);
	}
}
