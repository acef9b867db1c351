// Stand-in for Play Core's pending remote call (run once the service is bound).
package unnamed;

public interface PendingDispatch {
    void dispatchPending();
}
