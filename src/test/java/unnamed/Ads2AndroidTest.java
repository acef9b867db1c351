/*
 * Robolectric tests for the binder-facing parts. ServiceUnbindTask counts down a connector's
 * pending calls and unbinds when the count reaches zero, and the connector's death recipient
 * unlinks from the dead binder. NativeAdNotifier either hands a loaded native ad to the listener
 * of the cached template id or tears the ad down. TouchInterceptLayout records touches without
 * taking them, and IntentLauncher assembles a request from its providers. RemoteBinder plays the
 * far end of a binder, and AppCache is the state the dispatcher reads and clears.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;

import com.google.common.util.concurrent.SettableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Ads2AndroidTest {
    /**
     * RemoteBinder enforces LISTENER on every incoming transaction, so the listener proxies in
     * these tests are built with that descriptor.
     */
    static final String HSDP = "com.google.android.play.core.hsdp.protocol.IHsdpService";
    static final String LISTENER = "com.google.android.gms.ads.internal.formats.client.IOnAdLoadedListener";

    /**
     * Each incoming transaction adds two entries, its code and then the binder read from its data,
     * and each unlinkToDeath adds the recipient; the tests read both ad deliveries and death
     * handling from this one list.
     */
    static class RemoteBinder extends Binder {
        final List<Object> calls = new ArrayList<>();

        @Override
        public boolean unlinkToDeath(IBinder.DeathRecipient recipient, int flags) {
            calls.add(recipient);
            return true;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(LISTENER);
            calls.add(code);
            calls.add(data.readStrongBinder());
            return true;
        }
    }

    @Test
    public void serviceUnbindTaskUnbindsWhenIdleAndUnlinksAfterDeath() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceConnector connector = new ServiceConnector(app, "HsdpService");
        ServiceConnection connection = new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder service) { }

            public void onServiceDisconnected(ComponentName name) { }
        };
        // Binding through the application first gives the shadow a live connection, so the later
        // unbind shows up in its list of unbound connections.
        app.bindService(new Intent().setClassName(app, "x.Service"), connection, Context.BIND_AUTO_CREATE);
        RemoteBinder binder = new RemoteBinder();
        connector.connection = connection;
        connector.service = new RemoteProxy(binder, HSDP, 2);
        connector.bound = true;
        connector.pendingRequests.add(() -> { });
        connector.pendingCalls.set(2);
        // Each run takes one from pendingCalls: with 2 pending, the first run leaves 1 and the
        // connection stays bound, and only the run that reaches 0 unbinds, drops the service and
        // connection, and clears the queued requests.
        new ServiceUnbindTask(0, connector).run();
        assertEquals(1, connector.pendingCalls.get());
        assertTrue(connector.bound);
        new ServiceUnbindTask(0, connector).run();
        assertEquals(0, connector.pendingCalls.get());
        assertFalse(connector.bound);
        assertNull(connector.service);
        assertNull(connector.connection);
        assertTrue(connector.pendingRequests.isEmpty());
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));

        connector.service = new RemoteProxy(binder, HSDP, 2);
        connector.bound = true;
        // The recipient unlinks itself from the binder behind the current service, recorded as the
        // first entry in binder.calls, and clears service and bound.
        connector.deathRecipient.binderDied();
        assertSame(connector.deathRecipient, binder.calls.get(0));
        assertNull(connector.service);
        assertFalse(connector.bound);
    }

    /**
     * One binder that answers every template interface lets all five suppliers return the same
     * object, and because asBinder returns itself, the transaction carries this object and can be
     * compared with it directly.
     */
    static class Ad extends Binder implements Template1Ad, Template6Ad, Template7Ad, CustomTemplateAd {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    static class View implements ConfigEntry {
        boolean destroyed;

        public void destroy() {
            destroyed = true;
        }

        public void onPrefetch() { }
    }

    @Test
    public void nativeAdIsDeliveredToTheListenerOfItsTemplateId() {
        AppCache cache = new AppCache();
        NativeAdListeners listeners = new NativeAdListeners();
        Ad ad = new Ad();
        NativeAdDispatcher dispatcher = new NativeAdDispatcher(() -> { }, cache, listeners,
                () -> ad, () -> ad, () -> ad, () -> ad, () -> ad);
        RemoteBinder remote = new RemoteBinder();
        listeners.template1Listener = new RemoteListenerProxy(remote, LISTENER);
        listeners.template7Listener = new RemoteListenerProxy(remote, LISTENER);
        cache.templateId = 1;
        // Mode 1 delivers the load: template id 1 goes to template1Listener as one transaction
        // with code 1 that carries the ad.
        new NativeAdNotifier(dispatcher, 1).run();
        assertEquals(List.of(1, ad), remote.calls);
        assertEquals(1, dispatcher.deliveries);
        cache.templateId = 7;
        new NativeAdNotifier(dispatcher, 1).run();
        // Template 7 reaches its own listener in a second transaction (two more entries), but
        // deliveries stays at 1, so here that counter moves for template 1 and not for 7.
        assertEquals(4, remote.calls.size());
        assertEquals(1, dispatcher.deliveries);

        List<Object> got = new ArrayList<>();
        listeners.template6Listener = got::add;
        cache.templateId = 6;
        new NativeAdNotifier(dispatcher, 1).run();
        assertEquals(List.of(ad), got);
        CustomTemplateListener custom = got::add;
        listeners.customTemplateListeners.put("tmpl", custom);
        // Template id 3 routes by customTemplateId: an id with no registered listener delivers
        // nothing, while "tmpl" delivers, and with attribution present the dispatcher records
        // "Google" as the source and marks attribution shown.
        cache.templateId = 3;
        cache.customTemplateId = "other";
        new NativeAdNotifier(dispatcher, 1).run();
        assertEquals(1, got.size());
        cache.customTemplateId = "tmpl";
        cache.attribution = "info";
        new NativeAdNotifier(dispatcher, 1).run();
        assertEquals(2, got.size());
        assertEquals("Google", dispatcher.attributionSource);
        assertTrue(dispatcher.attributionShown);

        // The unknown template id here and the throwing listener below are each logged once; they
        // are the only two entries under AdLog.TAG in this test, so successful deliveries log
        // nothing.
        cache.templateId = 4;
        new NativeAdNotifier(dispatcher, 1).run();
        listeners.template6Listener = a -> { throw new RemoteException("gone"); };
        cache.templateId = 6;
        new NativeAdNotifier(dispatcher, 1).run();
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdLog.TAG)) {
            logged.add(item.msg);
        }
        assertEquals(List.of("Wrong native template id!", "RemoteException when notifyAdLoad is called"), logged);
    }

    @Test
    public void destroyingANativeAdReleasesItsViewsLoadsAndAssets() {
        AppCache cache = new AppCache();
        boolean[] shutdown = {false};
        NativeAdDispatcher dispatcher = new NativeAdDispatcher(() -> shutdown[0] = true, cache,
                new NativeAdListeners(), null, null, null, null, null);
        View view = new View();
        cache.primaryView = view;
        SettableFuture load = SettableFuture.create();
        cache.pendingLoad = load;
        cache.headline = "h";
        cache.stringAssets.put("k", "v");
        // Mode 0 tears the ad down: it runs the shutdown callback, destroys and drops the primary
        // view, cancels and drops the pending load, and clears the headline and string assets,
        // without needing the null suppliers.
        new NativeAdNotifier(dispatcher, 0).run();
        assertTrue(shutdown[0]);
        assertTrue(view.destroyed);
        assertNull(cache.primaryView);
        assertTrue(load.isCancelled());
        assertNull(cache.pendingLoad);
        assertNull(cache.headline);
        assertTrue(cache.stringAssets.isEmpty());
    }

    @Test
    public void touchesGoToTheTrackerUnlessDisabledAndAreNeverTaken() {
        TouchInterceptLayout layout = new TouchInterceptLayout(RuntimeEnvironment.getApplication(), "unit", "app", "p");
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12f, 34f, 0);
        // Both calls return false, so the touch goes on to the children either way; only the first
        // call is recorded, because interceptDisabled stops the tracking.
        assertFalse(layout.onInterceptTouchEvent(down));
        layout.interceptDisabled = true;
        assertFalse(layout.onInterceptTouchEvent(down));
        assertEquals(1, layout.tracker.touches.size());
        assertEquals(12f, layout.tracker.touches.get(0).x, 0f);
        assertEquals(34f, layout.tracker.touches.get(0).y, 0f);
    }

    @Test
    public void intentLauncherBuildsTheRequestFromItsProviders() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("x.ACTION");
        // The context comes from ContextProvider and the intent from the supplier; no input here
        // sets the kind, yet it comes out as 2.
        IntentRequest request = new IntentLauncher(new ContextProvider(app), () -> intent).get();
        assertSame(app, request.context);
        assertEquals(2, request.kind);
        assertSame(intent, request.intent);
    }
}
