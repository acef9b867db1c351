// Stand-in for the ads SDK's listener-callback poster (a Handler-like queue).
package unnamed;

public interface CallbackDispatcher {
    void post(Runnable task);
}
