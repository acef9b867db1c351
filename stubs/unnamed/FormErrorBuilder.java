// Stand-in for the UMP SDK's form error builder.
package unnamed;

public final class FormErrorBuilder {
    public final String message;
    public final int code;

    public FormErrorBuilder(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public final FormError a() {
        return new FormError(code, message);
    }
}
