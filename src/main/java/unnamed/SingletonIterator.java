/*
 * Iterator over one element: hasNext stays true until the first next call, which returns the
 * element; any later next call goes to Errors.noSuchElement.
 */
package unnamed;

public final class SingletonIterator extends UnmodifiableIterator {

    public final Object element;
    public boolean consumed;

    public SingletonIterator(Object object) {
        super(3);
        this.element = object;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            Errors.noSuchElement();
            return null;
        }
        consumed = true;
        return element;
    }
}
