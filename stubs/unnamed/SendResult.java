// Stand-in for the ads SDK's ping send outcome.
package unnamed;

public enum SendResult {
    SUCCESS,
    FAILURE
}
