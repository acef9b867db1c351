// Stand-in for Guava's ImmutableList empty iterator (obfuscated gs3, is3.r).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class gs3 implements Iterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
