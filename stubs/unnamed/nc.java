// Stand-in for kotlinx-coroutines' BufferedChannel (obfuscated nc): a FIFO buffer of the given capacity; a full buffer refuses.
package unnamed;

import java.util.ArrayDeque;

public class nc {
    public static final Object r = new Object();
    public final int a;
    public final ArrayDeque<Object> buffer = new ArrayDeque<>();

    public nc(int capacity) {
        this.a = capacity;
    }

    /** Offers element; false when the buffer is full. */
    public synchronized boolean offer(Object element) {
        if (buffer.size() >= a) {
            return false;
        }
        buffer.add(element);
        return true;
    }

    public synchronized Object poll() {
        return buffer.poll();
    }
}
