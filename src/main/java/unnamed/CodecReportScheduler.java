/*
 * Schedules one delayed task per class loader: a static flag checked and set under the class lock
 * lets only the first call schedule anything. That call takes an executor from the supplier and
 * wraps this object in an ActionRunnable and then a PeriodicRunnable. It wraps that in a
 * CallableFuture and schedules it on the executor's delegate after intervalMinutes minutes. The
 * resulting handle gets an ActionTask listener that runs on the completing thread.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CodecReportScheduler implements SchedulableTask {
    public final ObjectSupplier provider;
    public final DeviceCompat compat;
    public final int intervalMinutes;
    /**
     * Static and shared by every instance, so a second scheduler object also sees true and
     * schedules nothing.
     */
    public static boolean scheduled = false;

    public CodecReportScheduler(ObjectSupplier superProviderSupplier) {
        DeviceCompat fallback = DeviceCompat.FALLBACK;
        this.provider = superProviderSupplier;
        // Always 10, since Math.max(5, 10) is 10.
        this.intervalMinutes = Math.max(5, 10);
        this.compat = fallback;
    }

    @Override
    public final void schedulePeriodicTask() {
        // Locking on the class object rather than on this matches the static flag, so two
        // instances racing here cannot both schedule.
        synchronized (CodecReportScheduler.class) {
            if (!scheduled) {
                ActionRunnable runnable = new ActionRunnable(1, this);
                long intervalMinutes = this.intervalMinutes;
                TimeUnit unit = TimeUnit.MINUTES;
                TaskScheduler executor = (TaskScheduler) this.provider.get();
                PeriodicRunnable periodicRunnable = new PeriodicRunnable(this, runnable, executor, intervalMinutes);
                CallableFuture listenableFutureTask = new CallableFuture(Executors.callable(periodicRunnable, null));
                // The same number is used as the delay, so the first run happens 10 minutes after
                // this call.
                ScheduledFuture scheduledFuture = executor.delegate.schedule(listenableFutureTask, intervalMinutes, unit);
                ScheduledFutureHandle transformFuture = new ScheduledFutureHandle(listenableFutureTask, scheduledFuture);
                // The direct executor runs the listener on whichever thread completes the handle,
                // so the ActionTask should stay short.
                transformFuture.addListener(new ActionTask(29, transformFuture), MoreExecutors.directExecutor());
                // Set only after scheduling succeeds; if any step above throws, the flag stays
                // false and a later call tries again.
                scheduled = true;
            }
        }
    }
}
