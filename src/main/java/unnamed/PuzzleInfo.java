package unnamed;

/** One puzzle of a level on the map: id, token cost, whether it is open, its level and whether it shows a picture. */
public final class PuzzleInfo {

	public String id = "";
	public int cost = 0;
	public boolean available = false;
	public int levelIndex = 0;
	public boolean hasImage = false;
}
