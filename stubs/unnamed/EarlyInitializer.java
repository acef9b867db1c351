// Stand-in for the ads SDK's early initializer: the real SDK warms up its caches; nothing to warm here.
package unnamed;

public final class EarlyInitializer {
    public static void initialize() {
    }
}
