package unnamed;

/** A JSON object of the game's data (progress records, the progress store, promo data): typed reads and writes by key. */
public class JsonNode extends JsonObject {

	public final void putString(String key, String value) {
		JsonStringValue item = new JsonStringValue();
		item.setUnescaped(value, true);
		entries.r(key, item);
	}

	public final void put(String key, Value value) {
		entries.r(key, value);
	}
}
