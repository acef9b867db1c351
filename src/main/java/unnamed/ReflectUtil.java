package unnamed;

/** Monkey runtime helpers (smallest version for the engine's files). */
public final class ReflectUtil {

	public static final int[] WHITE = {255, 255, 255};

	/** obj when it is an instance of type, else null. */
	public static Object asInstance(Class<?> type, Object obj) {
		return type.isInstance(obj) ? obj : null;
	}

	/** Length of an array; 0 for null. */
	public static int length(Object array) {
		return array == null ? 0 : java.lang.reflect.Array.getLength(array);
	}

	/** Slice of s from..to; negative bounds count from the end, both are clamped to the string. */
	public static String substring(String s, int from, int to) {
		int length = s.length();
		from = from < 0 ? Math.max(from + length, 0) : Math.min(from, length);
		to = to < 0 ? to + length : Math.min(to, length);
		return to > from ? s.substring(from, to) : "";
	}

	public static void report(String message) {
		System.out.println(message);
	}

	public static String[] newStringArray(int n) {
		String[] strings = new String[n];
		java.util.Arrays.fill(strings, "");
		return strings;
	}
}
