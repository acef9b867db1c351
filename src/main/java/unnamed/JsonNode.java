package unnamed;

/** A JSON object of the game's data (progress records, the progress store, promo data): typed reads and writes by key. */
public class JsonNode extends JsonObject {

	public final int getInt(String key, int def) {
		return l(key, def);
	}

	public final String getString(String key, String def) {
		return k(key, def);
	}

	public final void putInt(String key, int value) {
		j(key, value);
	}

	public final void putString(String key, String value) {
		JsonStringValue item = new JsonStringValue();
		item.setUnescaped(value, true);
		c.r(key, item);
	}

	public final void put(String key, Value value) {
		c.r(key, value);
	}
}
