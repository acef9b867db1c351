package unnamed;

/** Index helpers. */
public final class IndexUtil {

	/** value, or 0 once it passes max (a cycling index). */
	public static int wrap(int value, int max) {
		return value > max ? 0 : value;
	}
}
