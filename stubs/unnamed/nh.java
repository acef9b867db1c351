// Stand-in for kotlinx-coroutines' ConflatedBufferedChannel (obfuscated nh): capacity and the policy for a full buffer.
package unnamed;

public final class nh extends nc {
    public final lc b;

    public nh(int capacity, lc onBufferOverflow) {
        super(capacity);
        this.b = onBufferOverflow;
    }
}
