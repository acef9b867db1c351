// Stand-in for kotlinx-coroutines' IncompleteStateBox (obfuscated hz): the boxed state.
package unnamed;

public final class hz {
    public final Object a;

    public hz(Object state) {
        this.a = state;
    }
}
