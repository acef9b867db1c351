package unnamed;

/** The app state: the engine run state, and prepare() readies the game data of the chosen language (progress, level pack). */
public final class AppState {

	/** The engine's run state (ThemeColors.app): the frame clock (ms of the last update), pause, update timer. */
	public int lastTime = 0;
	public boolean paused = false;
	public Object timer = new Object();

	public void setRunning(boolean running) {
		paused = !running;
	}

	public static void prepare() {
		ProgressStore.load();
		JsonUtils.gameState.currentPuzzle = null;
		ItemArray levels = JsonUtils.gameState.loadPack(ResourceLoader.getPackKey(false));
		String current = ProgressStore.lastEntry.getString("cp", "");
		for (int level = 0; level < levels.size; level++) {
			ConfigData list = ((ConfigHolder) levels.items[level]).config;
			for (int i = 0; i < list.size; i++) {
				PuzzleInfo info = (PuzzleInfo) list.items[i];
				if (info.id.equals(current)) {
					JsonUtils.gameState.currentPuzzle = info;
				}
			}
		}
	}
}
