// Stand-in for an R8-merged ads SDK future callback wrapper (obfuscated at1): the pending load and its callback.
package unnamed;

public class at1 {
    public final PendingLoad pending;
    public final qm callback;

    public at1(PendingLoad pending, qm callback, int role, boolean unused) {
        this.pending = pending;
        this.callback = callback;
    }
}
