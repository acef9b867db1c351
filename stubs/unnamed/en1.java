// Stand-in for the ads SDK's early initializer (obfuscated en1): counts its calls.
package unnamed;

public final class en1 {
    public static int calls;

    public static void a() {
        calls++;
    }
}
