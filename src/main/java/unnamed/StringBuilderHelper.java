package unnamed;

/** The engine's string builder (the merged helper's kind is not used by its callers). */
public final class StringBuilderHelper {
    private final StringBuilder sb = new StringBuilder();

    public StringBuilderHelper(int kind, byte unused) {
    }

    public void ensureCapacity(int capacity) {
        sb.ensureCapacity(capacity);
    }

    public void append(String s) {
        sb.append(s);
    }

    public String build() {
        return sb.toString();
    }
}
