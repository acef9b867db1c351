// Stand-in for the ads SDK's content info of a request; a new one wraps the one it is made from.
package unnamed;

public class ContentInfo {
    public final ContentInfo source;

    public ContentInfo(ContentInfo source) {
        this.source = source;
    }
}
