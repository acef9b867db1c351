/*
 * Drives the letter cells of the currently selected word in a word puzzle. setBoard switches
 * words: it resets the old word's cells, collects from source every cell that belongs to the new
 * word, places each at its letter position, and fits the word's title into the hint bar.
 * generateBoard clears unlocked letters and then either reveals one random unlocked cell or
 * reveals the whole word. updateEnabledStates marks the first empty cell.
 */
package unnamed;

import java.lang.reflect.Array;

public final class BoardController extends Actor {
    
    public boolean locked;
    public PuzzleScreen owner;
    public WordEntry current;
    /**
     * Indexed by letter position in the current word; its length equals current.text.length().
     */
    public LetterCell[] cells;
    public ItemArray source;
    public StringMap cellMap;
    public LevelSession levelState;
    
    public BoardController() {
    }
    
    /**
     * Marks the word done with status 1, which makes later generateBoard calls return null, then
     * reveals every cell.
     */
    public final void finishAll() {
        current.status = 1;
        for (int i = 0; i < ReflectUtil.length(this.cells); ++i) {
            this.cells[i].reveal();
        }
    }
    
    /**
     * Returns null when no word is selected or the word is already finished. Otherwise it wipes
     * the letters of unlocked cells. With b false it reveals one cell and finishes the word if
     * every cell now matches; with b true it reveals all cells and flags revealedByHint. It
     * returns the current word.
     */
    public final WordEntry generateBoard(final boolean b) {
        if (current == null || current.status == 1) {
            return null;
        }
        for (int i = 0; i < ReflectUtil.length(this.cells); ++i) {
            final LetterCell puzzleCell = this.cells[i];
            if (!puzzleCell.locked) {
                puzzleCell.setLetter("");
            }
        }
        if (!b) {
            // The start index is cells length times nextFloat, truncated. For example, with 5
            // cells and 0.7 it is (int)3.5 = 3.
            int i2 = (int)(ReflectUtil.length(this.cells) * RandomSource.nextFloat());
            LetterCell puzzleCell2;
            // walk forward from a random cell to the next one not yet revealed
            while (true) {
                puzzleCell2 = this.cells[i2];
                if (!puzzleCell2.locked) {
                    break;
                }
                i2++;
                i2 = IndexUtil.wrap(i2, Array.getLength(this.cells) - 1);
            }
            puzzleCell2.reveal();
            boolean allCorrect = true;
            int j = 0;
            // The word counts as solved only if every cell's letter equals its expected letter;
            // the first mismatch stops the scan.
            while (j < ReflectUtil.length(this.cells)) {
                final LetterCell puzzleCell3 = this.cells[j];
                if (puzzleCell3.expected.compareTo(puzzleCell3.letter) != 0) {
                    allCorrect = false;
                    break;
                }
                ++j;
            }
            if (allCorrect) {
                this.finishAll();
            }
        }
        else {
            this.finishAll();
            this.current.revealedByHint = true;
        }
        this.updateEnabledStates();
        return this.current;
    }
    
    public final void setBoard(final WordEntry current) {
        // Does nothing for null, for a complete word, or when the word is already selected.
        if (current != null && !current.isComplete() && current != this.current) {
            final WordEntry current2 = this.current;
            if (current2 != null) {
                for (int i = 0; i < ReflectUtil.length(this.cells); ++i) {
                    final LetterCell puzzleCell = this.cells[i];
                    // Old cells lose their revealed state, and unlocked ones are emptied before
                    // the array is replaced.
                    puzzleCell.revealed = false;
                    if (!puzzleCell.locked) {
                        puzzleCell.setLetter("");
                    }
                    this.cells[i].refresh();
                }
            }
            this.current = current;
            this.cells = new LetterCell[current.text.length()];
            for (int j = 0; j < this.source.size; ++j) {
                final LetterCell puzzleCell2 = (LetterCell) ReflectUtil.asInstance(LetterCell.class, this.source.items[j]);
                int n;
                // A cell can belong to two words. n becomes the slot (0 or 1) whose word is the
                // new one, or -1 when neither is.
                for (n = 0; n < 2 && puzzleCell2.words[n] != current; ++n) {}
                if (n >= 2) {
                    n = -1;
                }
                if (n >= 0) {
                    // letterIndices[n] gives this cell's letter position within the word chosen by
                    // slot n.
                    this.cells[puzzleCell2.letterIndices[n]] = puzzleCell2;
                    puzzleCell2.revealed = true;
                    puzzleCell2.refresh();
                }
            }
            this.updateEnabledStates();
            final PuzzleScreen owner = this.owner;
            owner.letterGrid.showWord(current);
            final Holder wordBoard = owner.hintBar;
            if (wordBoard != null) {
                final String h = current.title;
                ((LabelNode) wordBoard.content).setFontScale(ThemeColors.screenWidth * 0.04f / ((LabelNode) wordBoard.content).font.getSize());
                ((LabelNode) wordBoard.content).setText(h, "");
                // shrink the text until it fits the available width
                while (((LabelNode) wordBoard.content).width > wordBoard.width) {
                    ((LabelNode) wordBoard.content).setFontScale(((LabelNode) wordBoard.content).fontScale * 0.95f);
                    ((LabelNode) wordBoard.content).setText(h, "");
                }
            }
        }
    }
    
    /**
     * Only the first cell with an empty letter gets a visible nutIcon. k flips to 1 once one icon
     * is shown, hiding the icons on all later cells. For example, letters "A", "", "" show the
     * icon on the second cell only.
     */
    public final void updateEnabledStates() {
        int k = 0;
        for (int i = 0; i < ReflectUtil.length(this.cells); ++i) {
            final LetterCell puzzleCell = this.cells[i];
            puzzleCell.nutIcon.visible = (k == 0 && puzzleCell.letter.length() == 0);
            if (this.cells[i].nutIcon.visible) {
                k = 1;
            }
        }
    }
}
