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

	public static String[] newStringArray(int n) {
		String[] strings = new String[n];
		java.util.Arrays.fill(strings, "");
		return strings;
	}
}
