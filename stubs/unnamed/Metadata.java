// Stand-in for ExoPlayer's Metadata: its entries and copies with more entries appended.
package unnamed;

import java.util.Arrays;

public final class Metadata {
    public final MetadataEntry[] a;

    public Metadata(MetadataEntry... entries) {
        this.a = entries;
    }

    /** A copy with other's entries appended; null adds none. */
    public Metadata b(Metadata other) {
        return other == null ? this : c(other.a);
    }

    public Metadata c(MetadataEntry... entries) {
        if (entries.length == 0) {
            return this;
        }
        MetadataEntry[] all = Arrays.copyOf(a, a.length + entries.length);
        System.arraycopy(entries, 0, all, a.length, entries.length);
        return new Metadata(all);
    }
}
