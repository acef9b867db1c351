// Stand-in for kotlinx-coroutines' BufferedChannel (obfuscated nc): a channel with its buffer capacity.
package unnamed;

public class nc {
    public static final Object r = new Object();
    public final int a;

    public nc(int capacity) {
        this.a = capacity;
    }
}
