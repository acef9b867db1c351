package unnamed;

/** A JSON object item: typed reads with defaults, writes, removal and JSON text. */
public class JsonObject extends Value {

	public final JsonMap entries = new JsonMap();

	public JsonObject() {
		this.value = 6;
	}

	/** The string form of key's item, or def when there is none. */
	public final String getString(String key, String def) {
		Value item = entries.find(key);
		return item != null ? item.format() : def;
	}

	public final int getInt(String key, int def) {
		Value item = entries.find(key);
		return item != null ? item.toInt() : def;
	}

	public final void putInt(String key, int value) {
		entries.r(key, new JsonLiteral(String.valueOf(value)));
	}

	public final boolean getBoolean(String key, boolean def) {
		Value item = entries.find(key);
		return item != null ? item.toBool() : def;
	}

	public final void putBoolean(String key, boolean value) {
		entries.r(key, new JsonLiteral(String.valueOf(value)));
	}

	public final void n(String key) {
		entries.map.remove(key);
	}

	/** The object as JSON text. */
	public final String e() {
		return format();
	}

	@Override
	public String format() {
		StringBuilder sb = new StringBuilder("{");
		for (java.util.Map.Entry<String, Value> entry : entries.map.entrySet()) {
			if (sb.length() > 1) {
				sb.append(',');
			}
			sb.append('"').append(StringEscaper.escape(entry.getKey())).append("\":").append(entry.getValue().describe());
		}
		return sb.append('}').toString();
	}
}
