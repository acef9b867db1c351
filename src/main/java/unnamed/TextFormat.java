package unnamed;

/** Fills the numbered places {0}, {1} ... of a text with the given values. */
public final class TextFormat {

    public static String format(String text, String[] values) {
        for (int i = 0; i < values.length; i++) {
            text = text.replace("{" + i + "}", values[i]);
        }
        return text;
    }
}
