// Stand-in for kotlinx-coroutines' Empty job state (obfuscated xp): whether the job is active.
package unnamed;

public final class xp {
    public final boolean a;

    public xp(boolean active) {
        this.a = active;
    }
}
