// Stand-in for ExoPlayer's Metadata.Entry.
package unnamed;

public interface MetadataEntry {
}
