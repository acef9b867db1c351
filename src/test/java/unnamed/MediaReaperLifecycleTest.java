/*
 * Covers four pieces: a periodic process check scheduled on a single-thread executor, a helper
 * that passes lifecycle callbacks on as actions, a copy of track selection parameters, and a
 * listener holder's equality. The scheduler's static flag stops a second schedule from queueing a
 * second check, so each test clears it first. The tests pull tasks from the executor's queue and
 * run them by hand, so each check and its rescheduling happen on the test thread without waiting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MediaReaperLifecycleTest {
    /**
     * Takes the soonest task from the delay queue and removes it, so the pool never runs it on its
     * own thread.
     */
    static RunnableScheduledFuture next(ScheduledThreadPoolExecutor executor) {
        RunnableScheduledFuture task = (RunnableScheduledFuture) executor.getQueue().peek();
        executor.remove(task);
        return task;
    }

    @Test
    public void theReaperChecksEveryTenMinutesAndEndsTheProcessOnlyInTheBackground() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        CodecReportScheduler.scheduled = false;
        CodecReportScheduler reaper = new CodecReportScheduler(() -> new TaskScheduler(executor));
        reaper.schedulePeriodicTask();
        // The second call finds the static flag set and queues nothing more.
        reaper.schedulePeriodicTask();
        assertEquals(1, executor.getQueue().size());
        RunnableScheduledFuture check = next(executor);
        assertEquals(10, check.getDelay(TimeUnit.MINUTES), 1);

        // in front: the check runs, the process stays, the next check is due in 10 minutes
        check.run();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        RunnableScheduledFuture next = next(executor);
        assertEquals(10, next.getDelay(TimeUnit.MINUTES), 1);

        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo("com.sgg.mega", Process.myPid(), null);
        // Marking this process as cached puts it in the background, so the next check kills it.
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(info));
        next.run();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // shutdownNow drops what is left in the queue and ends the pool thread.
        executor.shutdownNow();
    }

    @Test
    public void aCheckThatCannotRescheduleIsLoggedByItsListener() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        CodecReportScheduler.scheduled = false;
        new CodecReportScheduler(() -> new TaskScheduler(executor)).schedulePeriodicTask();
        RunnableScheduledFuture check = next(executor);
        // a task still waiting keeps the shut-down pool from terminating, so the removed check still runs
        executor.schedule(() -> { }, 1, TimeUnit.HOURS);
        executor.shutdown();
        // The pool is shut down, so rescheduling from the check fails, and the failure is logged
        // under the reaper's tag.
        check.run();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PhenotypeProcessReaper");
        assertEquals("Scheduled task failed", logs.get(logs.size() - 1).msg);
        executor.shutdownNow();
    }

    @Test
    public void lifecycleActionsAreLaunchedOnTheCallbacksScope() {
        List<Integer> actions = new ArrayList<>();
        List<Runnable> launched = new ArrayList<>();
        // The first argument receives each launched action, which the test only collects; onAction
        // records the code once a collected action is run.
        AdSessionConfig callback = new AdSessionConfig(launched::add, null) {
            @Override
            public void onAction(int action) {
                actions.add(action);
            }
        };
        LifecycleHelper helper = new LifecycleHelper(callback);
        SdkLifecycleOwner owner = new SdkLifecycleOwner();
        helper.attach(owner);
        assertSame(helper, owner.observers.get(0));
        assertTrue(helper.attached.get());
        helper.onStart();
        helper.onPause();
        // Before started is set, onStart launches nothing while onPause launches one action.
        assertEquals(1, launched.size());
        helper.started.set(true);
        helper.onStart();
        helper.onStop();
        helper.onPause();
        helper.onStop();
        // Five calls launched four actions in all, and running them in launch order records 3, 0,
        // 5, 4.
        launched.forEach(Runnable::run);
        assertEquals(List.of(3, 0, 5, 4), actions);
    }

    @Test
    public void theTrackSelectionBuilderCopiesAndBuildsItsParameters() {
        LayoutParams builder = new LayoutParams();
        builder.minWidth = 640;
        builder.widthConstraint = is3.of("video/avc");
        builder.flags.add(3);
        builder.attributes.put("a", "b");
        LayoutSpec built = new LayoutSpec(builder);

        LayoutParams copy = new LayoutParams(0);
        copy.copyFrom(built);
        assertEquals(640, copy.minWidth);
        // Fields the builder never set keep their defaults through the copy, such as maxCount at
        // Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, copy.maxCount);
        assertSame(built.widthConstraint, copy.widthConstraint);
        assertEquals(built.flags, copy.flags);
        // The constraint object is shared, but flags and attributes are new collections with equal
        // content, so adding to the copy leaves the built spec unchanged.
        assertNotSame(built.flags, copy.flags);
        assertNotSame(built.attributes, copy.attributes);
        copy.flags.add(4);
        assertFalse(built.flags.contains(4));
    }

    @Test
    public void listenerHoldersEqualByTheirListenerOnly() {
        Object listener = new Object();
        // Two holders are equal when they wrap the same listener, and the hash is the listener's
        // hash; a holder never equals the bare listener.
        KeyWrapper holder = new KeyWrapper(listener);
        assertEquals(new KeyWrapper(listener), holder);
        assertEquals(listener.hashCode(), holder.hashCode());
        assertFalse(holder.equals(new KeyWrapper(new Object())));
        assertFalse(holder.equals(listener));
    }
}
