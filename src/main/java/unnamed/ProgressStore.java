package unnamed;

/**
 * The player's progress, one JSON object kept in the settings under "progress": "l_N" 1 once level N is open (level 0
 * always is), "p_ID" each puzzle's record ("s" 0 unpaid, 1 open, 2 solved; "wI" letter states and "cI" status of word
 * I), "lp_LANGUAGE" and "cp" the id of the current puzzle.
 */
public final class ProgressStore {

	public static JsonNode store = new JsonNode();
	public static Value lastEntry = null;

	public static void load() {
		String saved = ResourceLoader.prefs.getString("progress", "");
		store = saved.length() == 0 ? new JsonNode() : (JsonNode) t63.e(saved);
	}

	public static void save() {
		PuzzleInfo current = JsonUtils.gameState.currentPuzzle;
		if (current != null) {
			store.putString("cp", current.id);
		}
		ResourceLoader.prefs.putString("progress", store.e());
		ResourceLoader.prefs.flush();
	}

	/** 1 when level (counted from 0) is open, else 0. */
	public static int getLevelState(int level) {
		return level == 0 ? 1 : store.getInt("l_" + level, 0);
	}

	public static JsonNode getProgress(String id) {
		Value record = store.c.find("p_" + id);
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
		store.put("p_" + id, record);
	}
}
