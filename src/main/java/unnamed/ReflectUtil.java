package unnamed;

/** Monkey runtime helpers (smallest version for the engine's files). */
public final class ReflectUtil {

	/** obj when it is an instance of type, else null. */
	public static Object asInstance(Class<?> type, Object obj) {
		return type.isInstance(obj) ? obj : null;
	}
}
