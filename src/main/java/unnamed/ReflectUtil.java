package unnamed;

import java.nio.charset.StandardCharsets;

/** Monkey runtime helpers (the engine's and util's members, plus those RuntimeUtils and ParamsBuilder call). */
public final class ReflectUtil {

	public static final int[] WHITE = {255, 255, 255};

	public static final String[] e = new String[0];

	public static float baseValue;

	/** obj when it is an instance of type, else null. */
	public static Object asInstance(Class<?> type, Object obj) {
		return type.isInstance(obj) ? obj : null;
	}

	/** Length of an array; 0 for null. */
	public static int length(Object array) {
		return array == null ? 0 : java.lang.reflect.Array.getLength(array);
	}

	public static String[] newStringArray(int n) {
		String[] strings = new String[n];
		java.util.Arrays.fill(strings, "");
		return strings;
	}

	/** Slice of s from..to; negative bounds count from the end, both are clamped to the string. */
	public static String substring(String s, int from, int to) {
		int length = s.length();
		from = from < 0 ? Math.max(from + length, 0) : Math.min(from, length);
		to = to < 0 ? to + length : Math.min(to, length);
		return to > from ? s.substring(from, to) : "";
	}

	/** Stops the running frame with message; the empty message ends the program (the host finishes the activity). */
	public static void error(String message) {
		throw new IllegalStateException(message);
	}

	public static void report(String message) {
		System.out.println(message);
	}

	public static void logError(String message) {
		System.err.println(message);
	}

	/** logError under the name the wallet and store code call. */
	public static void f(String message) {
		logError(message);
	}

	/** The parts of s between the separators. */
	public static String[] k(String s, String separator) {
		return s.split(java.util.regex.Pattern.quote(separator), -1);
	}

	/** Text to a byte string: one char (0-255) per UTF-8 byte. */
	public static String m(String text) {
		return new String(text.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
	}

	/** A byte string made by m back to text. */
	public static String c(String bytes) {
		return new String(bytes.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
	}

	/** A copy of array with length n (cut or padded with nulls). */
	public static Object resize(Object[] array, int n, Class<?> type) {
		Object[] copy = (Object[]) java.lang.reflect.Array.newInstance(type, n);
		System.arraycopy(array, 0, copy, 0, Math.min(n, array.length));
		return copy;
	}
}
