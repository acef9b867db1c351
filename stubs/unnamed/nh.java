// Stand-in for kotlinx-coroutines' ConflatedBufferedChannel (obfuscated nh): a full buffer drops the oldest or the new element.
package unnamed;

public final class nh extends nc {
    public final lc b;

    public nh(int capacity, lc onBufferOverflow) {
        super(capacity);
        this.b = onBufferOverflow;
    }

    @Override
    public synchronized boolean offer(Object element) {
        if (buffer.size() >= a) {
            if (b == lc.DROP_LATEST) {
                return true;
            }
            buffer.poll();
        }
        buffer.add(element);
        return true;
    }
}
