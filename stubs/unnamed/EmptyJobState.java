// Stand-in for kotlinx-coroutines' Empty job state: whether the job is active.
package unnamed;

public final class EmptyJobState {
    public final boolean active;

    public EmptyJobState(boolean active) {
        this.active = active;
    }
}
