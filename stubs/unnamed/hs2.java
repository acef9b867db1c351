// Stand-in for ExoPlayer's ConditionVariable (obfuscated hs2): c blocks until d opens it.
package unnamed;

public final class hs2 {
    private boolean open;

    public synchronized void c() {
        boolean interrupted = false;
        while (!open) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public synchronized boolean d() {
        if (open) {
            return false;
        }
        open = true;
        notifyAll();
        return true;
    }
}
