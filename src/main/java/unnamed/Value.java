/*
 * Base for preference values. Kind 1 holds an int shown as four characters, while kind 0 falls
 * back to Object.toString. Unless a subclass overrides them, the conversions report through
 * ReflectUtil.report and return false, -1 or -1.0f.
 */
package unnamed;

public abstract class Value implements PrefValue {
    public final int kind;
    public int value;

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return Value.fourCharString(this.value);
            default:
                return super.toString();
        }
    }

    public static String fourCharString(int i) {
        // Bytes are taken from high to low, and each becomes a char from 0 to 255; 0x01020304
        // gives the chars with codes 1, 2, 3 and 4.
        return "" + ((char) ((i >> 24) & 255)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
    }

    public Value() {
        this.kind = 0;
        this.value = 7;
    }

    public Value(int i) {
        this.kind = 1;
        this.value = i;
    }

    public abstract String format();

    public String describe() {
        return this.format();
    }

    /**
     * Matches nothing unless a subclass overrides it.
     */
    public boolean matches(Value v) {
        return false;
    }

    public boolean toBool() {
        ReflectUtil.report("Unsupported conversion to Bool for " + this.format());
        return false;
    }

    public int toInt() {
        ReflectUtil.report("Unsupported conversion to Int for " + this.format());
        return -1;
    }

    public float toFloat() {
        ReflectUtil.report("Unsupported conversion to Float for " + this.format());
        return -1.0f;
    }
}
