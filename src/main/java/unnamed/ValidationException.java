/*
 * Base checked exception whose message-only and message-with-cause constructors reject an empty
 * detail message through Checks.checkNotEmpty.
 */
package unnamed;

public abstract class ValidationException extends Exception {
    public ValidationException() {
    }

    public ValidationException(String str, Throwable th) {
        super(str, th);
        Checks.checkNotEmpty(str, "Detail message must not be empty");
    }

    public ValidationException(String str) {
        super(str);
        Checks.checkNotEmpty(str, "Detail message must not be empty");
    }

    /**
     * The variants taking an int skip the non-empty message check.
     */
    public ValidationException(String str, int i) {
        super(str);
    }

    public ValidationException(String str, Throwable th, int i) {
        super(str, th);
    }
}
