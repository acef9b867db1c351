// Stand-in for the result type handed to ResultCallback.onResult (SDK unknown; no members are called).
package unnamed;

public class CallbackResult {
}
