// Stand-in for the app-set ID store's daily sweep task.
package unnamed;

public final class SweepTask implements Runnable {
    public final int kind;
    public final CacheSweeper sweeper;

    public SweepTask(int kind, CacheSweeper sweeper) {
        this.kind = kind;
        this.sweeper = sweeper;
    }

    @Override
    public void run() {
        sweeper.sweep();
    }
}
