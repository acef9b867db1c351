// Stand-in for ExoPlayer's Metadata (obfuscated qg1): its entries and copies with more entries appended.
package unnamed;

import java.util.Arrays;

public final class qg1 {
    public final tf1[] a;

    public qg1(tf1... entries) {
        this.a = entries;
    }

    /** A copy with other's entries appended; null adds none. */
    public qg1 b(qg1 other) {
        return other == null ? this : c(other.a);
    }

    public qg1 c(tf1... entries) {
        if (entries.length == 0) {
            return this;
        }
        tf1[] all = Arrays.copyOf(a, a.length + entries.length);
        System.arraycopy(entries, 0, all, a.length, entries.length);
        return new qg1(all);
    }
}
