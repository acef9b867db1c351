// Stand-in for Guava's UnmodifiableIterator (an iterator that refuses remove).
package unnamed;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {

    public UnmodifiableIterator() {
    }

    public UnmodifiableIterator(int kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
