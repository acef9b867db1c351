// Stand-in for an R8-merged ads SDK future callback wrapper (obfuscated at1): the pending load and its callback.
package unnamed;

public class at1 {
    public final ik2 a;
    public final qm b;

    public at1(ik2 pending, qm callback, int role, boolean unused) {
        this.a = pending;
        this.b = callback;
    }
}
