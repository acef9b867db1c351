// Stand-in for R8's unboxed-enum helper: hashCode of an enum stored as its int code.
package unnamed;

public final class EnumUtil {
    public static int hashCodeOf(int code) {
        return code;
    }
}
