// Stand-in for the ads SDK's load delegate told of a session's outcome.
package unnamed;

public interface DelegateCallback {
    void onDelegateSuccess(LoadResult result);

    void onDelegateError(Throwable error);
}
