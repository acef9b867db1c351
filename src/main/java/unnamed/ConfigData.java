package unnamed;

/** The puzzles (PuzzleInfo) of one level. */
public final class ConfigData extends ItemArray {

	public ConfigData(int capacity) {
		super(capacity);
	}
}
