// Stand-in for Guava's BaseEncoding.DecodingException (its constructor is package-private).
package unnamed;

import java.io.IOException;

public final class DecodeException extends IOException {
    public DecodeException(String message) {
        super(message);
    }
}
