// Stand-in for emoji2's EmojiMetadata: the cached glyph check and its flatbuffer table.
package unnamed;

public class GlyphEntry {
    public int glyphState;
    public final MetadataTable table;

    public GlyphEntry(MetadataTable table) {
        this.table = table;
    }

    public MetadataTable metadata() {
        return table;
    }
}
