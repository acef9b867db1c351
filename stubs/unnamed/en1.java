// Stand-in for the ads SDK's early initializer (obfuscated en1.a): the real SDK warms up its caches; nothing to warm here.
package unnamed;

public final class en1 {
    public static void a() {
    }
}
