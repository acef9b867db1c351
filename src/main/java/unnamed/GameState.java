package unnamed;

import com.google.common.io.ByteStreams;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The level packs by pack key (a level list of ConfigHolder, each with its PuzzleInfo list) and the puzzle being played. */
public final class GameState {

	public final HashMap<String, ItemArray> packs = new HashMap<>();
	/** Each puzzle's words and layout by puzzle id, as read from its pack. */
	public final HashMap<String, JSONObject> puzzles = new HashMap<>();
	public PuzzleInfo currentPuzzle = null;

	/** Reads the pack of key from the assets file packs/KEY.json once: {"levels": [[puzzle, ...], ...]}. */
	public final ItemArray loadPack(String key) {
		ItemArray levels = packs.get(key);
		if (levels != null) {
			return levels;
		}
		JSONArray list;
		try (InputStream in = ResourceLoader.assets.open("packs/" + key + ".json")) {
			list = new JSONObject(new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8)).getJSONArray("levels");
		} catch (IOException | JSONException e) {
			throw new IllegalStateException("Cannot read pack " + key, e);
		}
		levels = new ItemArray(list.length());
		for (int level = 0; level < list.length(); level++) {
			JSONArray puzzleList = list.optJSONArray(level);
			ConfigHolder holder = new ConfigHolder();
			holder.config = new ConfigData(puzzleList.length());
			for (int i = 0; i < puzzleList.length(); i++) {
				JSONObject data = puzzleList.optJSONObject(i);
				PuzzleInfo info = new PuzzleInfo();
				info.id = data.optString("id");
				info.cost = data.optInt("cost");
				info.available = data.optBoolean("available", true);
				info.levelIndex = level;
				info.hasImage = data.optString("image").length() > 0;
				puzzles.put(info.id, data);
				holder.config.items[holder.config.size++] = info;
			}
			levels.items[levels.size++] = holder;
		}
		packs.put(key, levels);
		return levels;
	}

	/** The puzzles of level (in the current pack) stored as solved; session's own puzzle counts as solved. */
	public final int countSolved(int level, LevelSession session) {
		ItemArray levels = packs.get(ResourceLoader.getPackKey(false));
		if (levels == null || level < 0 || level >= levels.size) {
			return 0;
		}
		ConfigData list = ((ConfigHolder) levels.items[level]).config;
		int solved = 0;
		for (int i = 0; i < list.size; i++) {
			PuzzleInfo info = (PuzzleInfo) list.items[i];
			JsonNode record = ProgressStore.getProgress(info.id);
			if (session != null && session.puzzle == info || record != null && record.getInt("s", 0) == 2) {
				solved++;
			}
		}
		return solved;
	}
}
