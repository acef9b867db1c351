// Stand-in for kotlinx-coroutines' Channel.CHANNEL_DEFAULT_CAPACITY (obfuscated td.b).
package unnamed;

public final class td {
    public static final int b = 64;
}
