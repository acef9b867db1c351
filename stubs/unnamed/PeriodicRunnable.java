// Stand-in for Phenotype's process-reaper repeat: runs its check, then schedules itself again.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PeriodicRunnable implements Runnable {
    public final Runnable check;
    public final TaskScheduler scheduler;
    public final long intervalMinutes;

    public PeriodicRunnable(CodecReportScheduler owner, Runnable check, TaskScheduler scheduler, long intervalMinutes) {
        this.check = check;
        this.scheduler = scheduler;
        this.intervalMinutes = intervalMinutes;
    }

    @Override
    public void run() {
        check.run();
        scheduler.delegate.schedule(this, intervalMinutes, TimeUnit.MINUTES);
    }
}
