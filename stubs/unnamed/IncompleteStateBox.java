// Stand-in for kotlinx-coroutines' IncompleteStateBox: the boxed state.
package unnamed;

public final class IncompleteStateBox {
    public final Object a;

    public IncompleteStateBox(Object state) {
        this.a = state;
    }
}
