// Stand-in for kotlinx-coroutines' BufferedChannel: a channel with its buffer capacity.
package unnamed;

public class BufferedChannel {
    public static final Object factory = new Object();
    public final int capacity;

    public BufferedChannel(int capacity) {
        this.capacity = capacity;
    }
}
