/*
 * Robolectric tests for measurement pieces, all running against the test application. They cover a
 * task that is run with a type number and answers through a Bundle consumer, and a component whose
 * timer is set up in its constructor and whose main-thread handler is made on demand. They also
 * cover a wrapper over platform WindowInsets that hands back the same gesture-inset objects on
 * repeated reads, and the manifest entries for the transport services. One AppContext over the
 * Robolectric application serves each test instance, and a test changes its fields directly to
 * steer the task.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.WindowInsets;
import org.robolectric.RuntimeEnvironment;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMeasurementTest {
    private final AppContext context = new AppContext(RuntimeEnvironment.getApplication());
    /**
     * Collects every Bundle the task hands to its consumer, in order; run reads only the newest
     * one.
     */
    private final List<Bundle> answers = new ArrayList<>();

    /**
     * Runs the task synchronously on the calling thread and returns the last Bundle delivered. If
     * the task delivered none, get(-1) throws IndexOutOfBoundsException, which fails the test.
     */
    private Bundle run(int type) {
        new AppMeasurementTask(new AppMeasurementDynamiteService(context), answers::add, type).run();
        return answers.get(answers.size() - 1);
    }

    @Test
    public void dataCollectionTaskAnswersTheEnabledFlag() {
        // Each getBoolean default is the opposite of the expected answer, so a Bundle without key
        // r fails instead of passing by accident. The first call sees context.O as the constructor
        // left it.
        assertEquals(false, run(1).getBoolean("r", true));
        context.O = Boolean.FALSE;
        assertEquals(false, run(1).getBoolean("r", true));
        context.O = Boolean.TRUE;
        assertEquals(true, run(1).getBoolean("r", false));
    }

    @Test
    public void measurementComponentStartsItsTimerAndMakesOneMainHandler() {
        // Robolectric's clock stands still unless the test advances it, so this reading must equal
        // both times the component's timer records during construction.
        long now = SystemClock.elapsedRealtime();
        MeasurementComponent component = new MeasurementComponent(context);
        assertSame(component, component.timer.component);
        assertSame(component.timer, component.timer.task.timer);
        assertEquals(now, component.timer.startTime);
        assertEquals(now, component.timer.lastTime);
        // The handler is created lazily: it stays null until initHandler, and a second initHandler
        // keeps the first instance.
        assertNull(component.handler);
        component.initHandler();
        MainHandler handler = component.handler;
        assertSame(Looper.getMainLooper(), handler.getLooper());
        component.initHandler();
        assertSame(handler, component.handler);
    }

    @Test
    public void gestureInsetsAreReadOnceAndInsetRewraps() {
        WindowInsets platform = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemGestures(), Insets.of(10, 20, 30, 40))
                .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(1, 2, 3, 4))
                .setInsets(WindowInsets.Type.tappableElement(), Insets.of(0, 50, 0, 60))
                .build();
        InsetsImplBase impl = WrappedWindowInsets.wrap(platform, null).impl;
        // Each of the three gesture getters returns the same InsetBounds object on repeated calls,
        // as the assertSame checks show.
        InsetBounds gestures = impl.getSystemGestureInsets();
        assertEquals(40, gestures.bottom);
        assertSame(gestures, impl.getSystemGestureInsets());
        assertEquals(3, impl.getMandatorySystemGestureInsets().right);
        assertSame(impl.getMandatorySystemGestureInsets(), impl.getMandatorySystemGestureInsets());
        assertEquals(50, impl.getTappableElementInsets().top);
        assertSame(impl.getTappableElementInsets(), impl.getTappableElementInsets());
        // inset makes a new wrapper with the sides shrunk by the given amounts. The system-gesture
        // right of 30 becomes 25 and the bottom of 40 becomes 35.
        InsetBounds inner = impl.inset(5, 5, 5, 5).impl.getSystemGestureInsets();
        assertEquals(25, inner.right);
        assertEquals(35, inner.bottom);
    }

    @Test
    public void manifestDeclaresTheTransportServicesAndCctBackend() throws Exception {
        PackageManager pm = context.context.getPackageManager();
        // The job service must be guarded by the job-binding permission for the platform
        // JobScheduler to bind it.
        assertEquals("android.permission.BIND_JOB_SERVICE",
                pm.getServiceInfo(new ComponentName(context.context, JobInfoSchedulerService.class), 0).permission);
        Bundle meta = pm.getServiceInfo(new ComponentName(context.context, TransportBackendDiscovery.class),
                PackageManager.GET_META_DATA).metaData;
        // Backends are listed as meta-data on the discovery service, keyed by backend: plus the
        // factory's class name.
        String backend = meta.getString("backend:" + CctBackendFactory.class.getName());
        assertEquals("cct", backend);
        // Loading the factory by name and calling its no-argument constructor reflectively must
        // succeed.
        assertNotNull(Class.forName(CctBackendFactory.class.getName()).asSubclass(CctBackendFactory.class)
                .getDeclaredConstructor().newInstance());
    }
}
