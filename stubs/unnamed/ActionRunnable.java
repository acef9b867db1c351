// Stand-in for the SDKs' merged action runnable: kind 1 is the process-reaper check, other kinds are
// lifecycle actions launched for an AdSessionConfig callback.
package unnamed;

import android.os.Process;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ActionRunnable(int kind, Object owner) {
        this(owner, null, kind);
    }

    public ActionRunnable(Object owner, Object arg, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            // the process is ended only when its supplier says it is in the background
            if (Boolean.TRUE.equals(((CodecReportScheduler) owner).compat.get())) {
                Process.killProcess(Process.myPid());
            }
        } else {
            ((AdSessionConfig) owner).onAction(kind);
        }
    }
}
