// Stand-in for the ads SDK's ad loader: its listener-callback dispatcher.
package unnamed;

public class AdLoader {
    public final CallbackDispatcher dispatcher;

    public AdLoader(CallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
