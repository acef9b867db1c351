// Stand-in for ExoPlayer's CommentFrame (obfuscated ec1): language, description and text.
package unnamed;

public final class ec1 extends gc1 {
    public final String b;
    public final String c;
    public final String d;

    public ec1(String language, String description, String text) {
        super("COMM");
        this.b = language;
        this.c = description;
        this.d = text;
    }
}
