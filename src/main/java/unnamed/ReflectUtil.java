package unnamed;

/** The engine's language helpers (smallest form the util files call; the engine's owner writes the full class). */
public final class ReflectUtil {

    /** The object when it is an instance of the class, else null. */
    public static Object asInstance(Class type, Object object) {
        return type.isInstance(object) ? object : null;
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
}
