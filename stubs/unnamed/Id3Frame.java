// Stand-in for ExoPlayer's Id3Frame: a metadata entry with its frame id.
package unnamed;

public abstract class Id3Frame implements MetadataEntry {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }
}
