// Stand-in for the R8-outlined helpers of the SDK copies (string concatenation, unboxed-enum codes and ordinals).
package unnamed;

public final class IntHasher {
    public static String concat(StringBuilder sb, String text, int value) {
        sb.append(text);
        sb.append(value);
        return sb.toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** The codes 1..n of an unboxed enum with n constants. */
    public static int[] u(int n) {
        int[] codes = new int[n];
        for (int i = 0; i < n; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /** The ordinal of an unboxed enum's code (ordinal + 1). */
    public static int ordinal(int code) {
        return code - 1;
    }

    public static String concat(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }
}
