package unnamed;

/** JSON string escaping for the save store's string values (the inverse of JsonStringValue.setUnescaped). */
public final class StringEscaper {

    /** The text with quote, backslash and control characters escaped, without the surrounding quotes. */
    public static String escape(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            int at = "\"\\\n\r\t\b\f".indexOf(c);
            if (at >= 0) {
                sb.append('\\').append("\"\\nrtbf".charAt(at));
            } else if (c < ' ') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
