// Stand-in for the task completion source that receives an installation token result.
package unnamed;

public interface ResultListener {
    void onFailure(Exception exception);

    void onResult(TokenResult result);
}
