// Stand-in for an ads SDK callback told that a future failed.
package unnamed;

public interface FailureNotifier {
    void notifyFailure();
}
