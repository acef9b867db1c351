// Stand-in for the SDK's merged listener runnable (kind 29: logs a failed scheduled task).
package unnamed;

import android.util.Log;

public final class ActionTask implements Runnable {
    public final int kind;
    public final ScheduledFutureHandle future;

    public ActionTask(int kind, ScheduledFutureHandle future) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public void run() {
        try {
            future.get();
        } catch (Exception e) {
            Log.w("PhenotypeProcessReaper", "Scheduled task failed", e);
        }
    }
}
