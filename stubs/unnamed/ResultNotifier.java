// Stand-in for an ads SDK callback handed a future's result.
package unnamed;

public interface ResultNotifier {
    void notifyResult(Object result);
}
