package unnamed;

import java.lang.reflect.Array;

public final class BoardController extends Actor {
    
    public boolean active;
    public PuzzleScreen owner;
    public PuzzleBoard current;
    public PuzzleCell[] cells;
    public TileList source;
    public EventTimer selector;
    public BoardPainter painter;
    
    public BoardController() {
    }
    
    public final void finishAll() {
        current.status = 1;
        for (int i = 0; i < ReflectUtil.length(this.cells); ++i) {
            this.cells[i].reveal();
        }
    }
    
    public final PuzzleBoard generateBoard(final boolean b) {
        if (current == null || current.status == 1) {
            return null;
        }
        for (int i = 0; i < ReflectUtil.length(this.cells); ++i) {
            final PuzzleCell puzzleCell = this.cells[i];
            if (!puzzleCell.revealed) {
                puzzleCell.setText("");
            }
        }
        if (!b) {
            int i2 = (int)(ReflectUtil.length(this.cells) * RandomSource.nextFloat());
            PuzzleCell puzzleCell2;
            // walk forward from a random cell to the next one not yet revealed
            while (true) {
                puzzleCell2 = this.cells[i2];
                if (!puzzleCell2.revealed) {
                    break;
                }
                i2++;
                i2 = GeneralUtils.atMost(i2, Array.getLength(this.cells) - 1);
            }
            puzzleCell2.reveal();
            boolean allCorrect = true;
            int j = 0;
            while (j < ReflectUtil.length(this.cells)) {
                final PuzzleCell puzzleCell3 = this.cells[j];
                if (puzzleCell3.answer.compareTo(puzzleCell3.text) != 0) {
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
            this.current.autoSolved = true;
        }
        this.updateEnabledStates();
        return this.current;
    }
    
    public final void setBoard(final PuzzleBoard current) {
        if (current != null && !current.isLocked() && current != this.current) {
            final PuzzleBoard current2 = this.current;
            if (current2 != null) {
                for (int i = 0; i < ReflectUtil.length(this.cells); ++i) {
                    final PuzzleCell puzzleCell = this.cells[i];
                    puzzleCell.assigned = false;
                    if (!puzzleCell.revealed) {
                        puzzleCell.setText("");
                    }
                    this.cells[i].refresh();
                }
            }
            this.current = current;
            this.cells = new PuzzleCell[current.letters.length()];
            for (int j = 0; j < this.source.count; ++j) {
                final PuzzleCell puzzleCell2 = (PuzzleCell) ReflectUtil.asInstance(PuzzleCell.class, this.source.items[j]);
                int n;
                for (n = 0; n < 2 && puzzleCell2.boards[n] != current; ++n) {}
                if (n >= 2) {
                    n = -1;
                }
                if (n >= 0) {
                    this.cells[puzzleCell2.positions[n]] = puzzleCell2;
                    puzzleCell2.assigned = true;
                    puzzleCell2.refresh();
                }
            }
            this.updateEnabledStates();
            final PuzzleScreen owner = this.owner;
            owner.letterGrid.showBoard(current);
            final AnimationController wordBoard = owner.wordBoard;
            if (wordBoard != null) {
                final String h = current.title;
                ((LabelNode) wordBoard.label).setFontScale(ThemeColors.screenWidth * 0.04f / ((LabelNode) wordBoard.label).font.getSize());
                ((LabelNode) wordBoard.label).setText(h, "");
                // shrink the text until it fits the available width
                while (((LabelNode) wordBoard.label).width > wordBoard.maxWidth) {
                    ((LabelNode) wordBoard.label).setFontScale(((LabelNode) wordBoard.label).fontScale * 0.95f);
                    ((LabelNode) wordBoard.label).setText(h, "");
                }
            }
        }
    }
    
    public final void updateEnabledStates() {
        int k = 0;
        for (int i = 0; i < ReflectUtil.length(this.cells); ++i) {
            final PuzzleCell puzzleCell = this.cells[i];
            puzzleCell.button.enabled = (k == 0 && puzzleCell.text.length() == 0);
            if (this.cells[i].button.enabled) {
                k = 1;
            }
        }
    }
}
