// Stand-in for the outlined string-concatenation helpers of the bundled SDKs (StringBuilder appends in one call); also the engine lists' capacity growth.
package unnamed;

public final class TextUtil {
    /** A list's next capacity: capacity * num / den + add. */
    public static int growCapacity(int capacity, int num, int den, int add) {
        return capacity * num / den + add;
    }

    public static String formatPair(StringBuilder builder, String first, int firstValue, String second, int secondValue) {
        return builder.append(first).append(firstValue).append(second).append(secondValue).toString();
    }

    public static String appendLast(StringBuilder builder, String text, String value) {
        return builder.append(text).append(value).toString();
    }
}
