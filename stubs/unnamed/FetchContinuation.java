// Stand-in for the app-set ID fetch continuation: the remote ID, else the local store's.
package unnamed;

public final class FetchContinuation implements PlayTask.Continuation {
    public final MultiHandler owner;

    public FetchContinuation(MultiHandler owner) {
        this.owner = owner;
    }

    @Override
    public Object then(PlayTask task) {
        return task.isSuccessful() ? task.getResult() : ((CacheSweeper) owner.secondary).localId();
    }
}
