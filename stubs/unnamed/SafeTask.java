// Stand-in for Play Core's task base: a Runnable that runs execute().
package unnamed;

public abstract class SafeTask implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
