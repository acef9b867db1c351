// Stand-in for the ads SDK's ad response entry (type 1 holds the JSON to parse).
package unnamed;

public class AdEntry {
    public final int type;
    public final String content;

    public AdEntry(int type, String content) {
        this.type = type;
        this.content = content;
    }
}
