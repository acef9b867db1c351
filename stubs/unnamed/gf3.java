// Stand-in for ExoPlayer's MdtaMetadataEntry (obfuscated gf3): key and value bytes.
package unnamed;

public final class gf3 implements tf1 {
    public final String a;
    public final byte[] b;

    public gf3(String key, byte[] value) {
        this.a = key;
        this.b = value;
    }
}
