// Stand-in for the ads SDK's number helper: narrows a long to an int.
package unnamed;

public final class ValueUtil {
    public static int toInt(long value) {
        return (int) value;
    }
}
