package unnamed;

/**
 * The player's progress, one JSON object kept in the settings under "progress": "lp_LANGUAGE" holds each language's
 * own progress (lastEntry, the current language's): "l_N" 1 once level N is open (level 0 always is), "p_ID" each
 * puzzle's record ("s" 0 unpaid, 1 open, 2 solved; "wI" letter states and "cI" status of word I) and "cp" the id of
 * the current puzzle.
 */
public final class ProgressStore {

	public static JsonNode store = new JsonNode();
	public static JsonNode lastEntry = new JsonNode();

	/** Reads the progress and picks the current language's. */
	public static void load() {
		String saved = ResourceLoader.prefs.getString("progress", "");
		store = saved.length() == 0 ? new JsonNode() : (JsonNode) JsonReader.parse(saved);
		Value entry = store.entries.find("lp_" + ResourceLoader.language);
		lastEntry = entry instanceof JsonNode ? (JsonNode) entry : new JsonNode();
		store.put("lp_" + ResourceLoader.language, lastEntry);
	}

	/** Records state's current puzzle, then writes the progress. */
	public static void save(GameState state) {
		PuzzleInfo current = state.currentPuzzle;
		if (current != null) {
			lastEntry.putString("cp", current.id);
		}
		flush();
	}

	public static void flush() {
		ResourceLoader.prefs.putString("progress", store.e());
		ResourceLoader.prefs.flush();
	}

	/** 1 when level (counted from 0) is open, else 0. */
	public static int getLevelState(int level) {
		return level == 0 ? 1 : lastEntry.getInt("l_" + level, 0);
	}

	public static JsonNode getProgress(String id) {
		Value record = lastEntry.entries.find("p_" + id);
		return record instanceof JsonNode ? (JsonNode) record : null;
	}

	/** Opens the puzzle again with its wordCount words blank. */
	public static void resetPuzzle(String id, int wordCount) {
		JsonNode record = new JsonNode();
		record.putInt("s", 1);
		for (int i = 0; i < wordCount; i++) {
			record.putString("w" + i, "");
			record.putInt("c" + i, 0);
		}
		lastEntry.put("p_" + id, record);
	}
}
