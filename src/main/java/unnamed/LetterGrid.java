package unnamed;

/** The grid of letter tiles under the board, with the hints button ("?"). */
public final class LetterGrid extends Actor {

	public boolean locked;
	public QuestionButton toggle;
	public ItemArray tiles;
	public PuzzleScreen owner;
	public LabelNode titleLabel;

	/**
	 * Deals the letters still missing in the word (the board's cells that are not fixed) onto the tiles in random
	 * order, one letter per tile while there are enough tiles; the other tiles are hidden.
	 */
	public final void showWord(WordEntry word) {
		StringBuilder missing = new StringBuilder();
		LetterCell[] cells = owner.answerBoard.cells;
		for (int i = 0; word != null && !word.isComplete() && i < ReflectUtil.length(cells); i++) {
			if (!cells[i].locked) {
				missing.append(cells[i].expected);
			}
		}
		for (int i = missing.length() - 1; i > 0; i--) {
			int j = (int) (RandomSource.nextFloat() * (i + 1));
			char c = missing.charAt(i);
			missing.setCharAt(i, missing.charAt(j));
			missing.setCharAt(j, c);
		}
		int n = missing.length();
		int used = Math.min(n, tiles.size);
		for (int i = 0; i < tiles.size; i++) {
			LetterTile tile = tiles.get(i);
			tile.setText(i < used ? missing.substring(i * n / used, (i + 1) * n / used) : "");
			tile.setKind(i < used ? 0 : 3);
		}
	}

	/** After a hint changed the word's letters: deals the tiles again from the board. */
	public final void revealWord(WordEntry word) {
		showWord(word);
	}
}
