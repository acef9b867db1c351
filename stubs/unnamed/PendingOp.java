// Stand-in for the cloud-save store's pending operation (the entry it works on).
package unnamed;

public final class PendingOp {
    public Object target;

    public PendingOp(int kind) {
    }
}
