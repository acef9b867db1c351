package unnamed;

/** Small int helpers. */
public final class GeneralUtils {

	/** value while it is at most max; past max it wraps to 0 (for walking a ring of indices). */
	public static int atMost(int value, int max) {
		return value > max ? 0 : value;
	}
}
