// Stand-in for ExoPlayer's Id3Frame (obfuscated gc1): a metadata entry with its frame id.
package unnamed;

public abstract class gc1 implements tf1 {
    public final String a;

    public gc1(String id) {
        this.a = id;
    }
}
