package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONException;
import org.json.JSONObject;

/** Key/value settings kept as one JSON object; flush writes it to its file, read back at the next start. */
public final class PreferenceStore {

	public final File file;
	public JSONObject entries = new JSONObject();

	public PreferenceStore(File file) {
		this.file = file;
		if (file.exists()) {
			try {
				entries = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			} catch (IOException | JSONException e) {
				entries = new JSONObject();
			}
		}
	}

	/** The stored value of key as a JSON literal; null when there is none. */
	public Value find(String key) {
		return entries.has(key) ? new JsonLiteral(String.valueOf(entries.opt(key))) : null;
	}

	public int getInt(String key, int defaultValue) {
		return entries.optInt(key, defaultValue);
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return entries.optBoolean(key, defaultValue);
	}

	public String getString(String key, String defaultValue) {
		return entries.optString(key, defaultValue);
	}

	public void putInt(String key, int value) {
		put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		put(key, value);
	}

	public void putString(String key, String value) {
		put(key, value);
	}

	public void put(String key, Object value) {
		try {
			entries.put(key, value);
		} catch (JSONException e) {
			throw new IllegalArgumentException(key, e);
		}
	}

	public void flush() {
		try {
			Files.write(file.toPath(), entries.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("Cannot save " + file, e);
		}
	}
}
