package unnamed;

/** The words of a puzzle. */
public final class WordList extends ItemArray {

	public WordList(int capacity) {
		super(capacity);
	}

	public final WordEntry get(int index) {
		return (WordEntry) items[index];
	}
}
