package unnamed;

/** One puzzle of a level on the map: id, token cost, whether it is open, and its level. */
public final class PuzzleInfo {

	public int id = 0;
	public int cost = 0;
	public boolean available = false;
	public int levelIndex = 0;
}
