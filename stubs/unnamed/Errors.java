// Stand-in for the outlined throw helpers of the SDK copies (here Guava's NoSuchElementException throw).
package unnamed;

import java.util.NoSuchElementException;

public final class Errors {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
