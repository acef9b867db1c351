package unnamed;

/** One word of a puzzle: its letters, where it starts (row and col count from 1), its direction and clue title. */
public final class WordEntry {

	public String text = "";
	public int row = 1;
	public int col = 1;
	public boolean horizontal = true;
	public String title = "";
	/** One state per letter, 0 while the letter is not placed. */
	public int[] letterStates = new int[0];
	/** 1 once the word is complete. */
	public int status = 0;
	public boolean revealedByHint = false;

	public final boolean isComplete() {
		return status == 1;
	}
}
