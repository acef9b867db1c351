// Stand-in for the ads SDK's load failure: a message and an error code.
package unnamed;

public class LoadError extends Exception {
    public final int code;

    public LoadError(String message, int code) {
        super(message);
        this.code = code;
    }
}
