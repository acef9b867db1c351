// Stand-in for the outlined string-concatenation helpers of the bundled SDKs (StringBuilder appends in one call).
package unnamed;

public final class TextUtil {
    public static String formatPair(StringBuilder builder, String first, int firstValue, String second, int secondValue) {
        return builder.append(first).append(firstValue).append(second).append(secondValue).toString();
    }

    public static String appendLast(StringBuilder builder, String text, String value) {
        return builder.append(text).append(value).toString();
    }
}
