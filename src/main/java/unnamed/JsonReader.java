/*
 * Turns text into the game's JSON items: org.json's tokener reads one value, then item maps it
 * recursively, objects to JsonNode, strings to JsonStringValue, and numbers, booleans and null to
 * JsonLiteral.
 */
package unnamed;

import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** The JSON reader: text to JSON items (objects, strings, numbers, booleans, null). */
public final class JsonReader {

	/** The item the text holds; malformed text throws IllegalArgumentException. */
	public static Value parse(String text) {
		try {
			// nextValue reads only the first value in the text.
			return item(new JSONTokener(text).nextValue());
		} catch (JSONException ex) {
			throw new IllegalArgumentException("Bad JSON: " + text, ex);
		}
	}

	static Value item(Object parsed) throws JSONException {
		if (parsed instanceof JSONObject) {
			JSONObject json = (JSONObject) parsed;
			JsonObject object = new JsonNode();
			for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
				String key = keys.next();
				object.entries.r(key, item(json.get(key)));
			}
			return object;
		}
		if (parsed instanceof String) {
			JsonStringValue string = new JsonStringValue();
			string.setUnescaped((String) parsed, true);
			return string;
		}
		// Numbers keep their String.valueOf text, e.g. 2.5 becomes "2.5", which JsonLiteral parses
		// on read.
		if (parsed instanceof Number || parsed instanceof Boolean || parsed == JSONObject.NULL) {
			return new JsonLiteral(String.valueOf(parsed));
		}
		// A JSONArray reaches this throw, which parse turns into IllegalArgumentException.
		throw new JSONException("Unsupported JSON item " + parsed);
	}
}
