// Stand-in for ExoPlayer's MdtaMetadataEntry: key and value bytes.
package unnamed;

public final class MdtaMetadataEntry implements MetadataEntry {
    public final String a;
    public final byte[] value;

    public MdtaMetadataEntry(String key, byte[] value) {
        this.a = key;
        this.value = value;
    }
}
