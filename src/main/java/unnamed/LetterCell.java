package unnamed;

/**
 * An answer cell of the board: one square of the crossword, shared by at most two crossing words. letter is what the
 * player placed (or a hint revealed), expected the answer; locked letters came from a hint or a finished word and
 * cannot be taken back. revealed marks the cells of the board's current word.
 */
public final class LetterCell extends Actor {

	public ImageNode background;
	public ImageNode nutIcon;
	public LabelNode label;
	public String letter = "";
	public String expected = "";
	public WordEntry[] words = new WordEntry[2];
	public int[] letterIndices = new int[2];
	public boolean locked;
	public boolean revealed;
	public int cursor;

	public final void setLetter(String s) {
		letter = s;
		label.setText(s, "");
	}

	public final void resize(float w, float h) {
		setSize(w, h, true, true);
		if (label.height > 0.0f) {
			label.setFontScale(label.fontScale * h * 0.6f / label.height);
		}
	}

	/** Clears the words, letters and flags and hides the cell, ready for the pool. */
	public final void reset() {
		words[0] = null;
		words[1] = null;
		letterIndices[0] = 0;
		letterIndices[1] = 0;
		locked = false;
		revealed = false;
		cursor = 0;
		expected = "";
		setLetter("");
		nutIcon.visible = false;
		visible = false;
	}

	/** Fixes the answer letter in the cell and records it as found in its words. */
	public final void reveal() {
		locked = true;
		for (int n = 0; n < 2; n++) {
			if (words[n] != null) {
				words[n].letterStates[letterIndices[n]] = 1;
			}
		}
		refresh();
	}

	/** Redraws from the words' letter states: a found letter shows fixed, the current word's cells light up. */
	public final void refresh() {
		for (int n = 0; n < 2; n++) {
			if (words[n] != null && words[n].letterStates[letterIndices[n]] != 0) {
				locked = true;
			}
		}
		if (locked) {
			setLetter(expected);
		}
		background.setColor(revealed ? ThemeColors.accentColor : color);
		label.setColor(locked && !revealed ? ThemeColors.primaryColor
				: ThemeColors.nightMode ? ThemeColors.altTextColor : ThemeColors.textColor);
	}
}
