package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/** A puzzle being played: its layout, words and picture, with the progress saved for it. */
public final class LevelSession {

	public PuzzleInfo puzzle;
	/** 0 unpaid, 1 open, 2 solved. */
	public int state = 0;
	public int rows = 0;
	public int columns = 0;
	public WordList words;
	public String clue = "";
	public String imagePath = "";

	/** The session of info from its pack, with the letters and words saved for it. */
	public static LevelSession load(PuzzleInfo info) {
		JSONObject data = JsonUtils.gameState.puzzles.get(info.id);
		JsonNode record = ProgressStore.getProgress(info.id);
		LevelSession session = new LevelSession();
		session.puzzle = info;
		session.state = record == null ? 0 : record.getInt("s", 0);
		session.rows = data.optInt("rows");
		session.columns = data.optInt("columns");
		session.clue = data.optString("clue");
		if (info.hasImage) {
			session.imagePath = "images/" + data.optString("image");
		}
		JSONArray list = data.optJSONArray("words");
		session.words = new WordList(list.length());
		for (int i = 0; i < list.length(); i++) {
			JSONObject item = list.optJSONObject(i);
			WordEntry word = new WordEntry();
			word.text = item.optString("text");
			word.row = item.optInt("row", 1);
			word.col = item.optInt("col", 1);
			word.horizontal = item.optBoolean("horizontal", true);
			word.title = item.optString("title");
			word.letterStates = new int[word.text.length()];
			if (record != null) {
				String states = record.getString("w" + i, "");
				for (int k = 0; k < states.length() && k < word.letterStates.length; k++) {
					word.letterStates[k] = states.charAt(k) - '0';
				}
				word.status = record.getInt("c" + i, 0);
			}
			session.words.items[session.words.size++] = word;
		}
		return session;
	}

	public final boolean isSolved() {
		return nextWord() == null;
	}

	/** The first word not yet complete, or null. */
	public final WordEntry nextWord() {
		for (int i = 0; i < words.size; i++) {
			WordEntry word = words.get(i);
			if (!word.isComplete()) {
				return word;
			}
		}
		return null;
	}

	/** Stores word's letters and status in the puzzle's record (and "s" 2 once every word is complete), then saves. */
	public final void saveProgress(WordEntry word) {
		JsonNode record = ProgressStore.getProgress(puzzle.id);
		if (record == null) {
			record = new JsonNode();
		}
		if (isSolved()) {
			state = 2;
		}
		record.putInt("s", state);
		for (int i = 0; i < words.size; i++) {
			if (words.get(i) == word) {
				StringBuilder states = new StringBuilder();
				for (int letterState : word.letterStates) {
					states.append(letterState);
				}
				record.putString("w" + i, states.toString());
				record.putInt("c" + i, word.status);
			}
		}
		ProgressStore.lastEntry.put("p_" + puzzle.id, record);
		ProgressStore.flush();
	}
}
