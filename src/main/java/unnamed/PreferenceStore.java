package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The settings store (ResourceLoader.n and ResourceLoader.prefs): one JSON object of the game's own nodes; flush (o)
 * writes it to its file, read back at the next start.
 */
public final class PreferenceStore extends JsonNode {

	public final File file;

	public PreferenceStore(File file) {
		this.file = file;
		if (file.exists()) {
			try {
				entries.map.putAll(((JsonObject) JsonReader.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))).entries.map);
			} catch (IOException | RuntimeException e) {
				entries.map.clear();
			}
		}
	}

	public void i(String key, boolean value) {
		putBoolean(key, value);
	}

	public void o() {
		flush();
	}

	public void flush() {
		try {
			Files.write(file.toPath(), e().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("Cannot save " + file, e);
		}
	}
}
