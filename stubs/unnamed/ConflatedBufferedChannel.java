// Stand-in for kotlinx-coroutines' ConflatedBufferedChannel: capacity and the policy for a full buffer.
package unnamed;

public final class ConflatedBufferedChannel extends BufferedChannel {
    public final BufferOverflow onBufferOverflow;

    public ConflatedBufferedChannel(int capacity, BufferOverflow onBufferOverflow) {
        super(capacity);
        this.onBufferOverflow = onBufferOverflow;
    }
}
