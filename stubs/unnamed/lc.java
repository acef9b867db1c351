// Stand-in for kotlinx-coroutines' BufferOverflow (obfuscated lc).
package unnamed;

public enum lc {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
