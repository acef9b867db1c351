/*
 * Robolectric tests for building an ad request and carrying its events. AdRequestInfo takes its
 * fields from an AdRequestInfoBuilder and its AdRequestParcel, and the ad unit id is checked
 * against a pattern kept in the shared ServiceRegistry flag map. AdapterListenerForwarder relays
 * adapter callbacks through o24 to a MediationListener, AdLoaderWrapper sets up and drives its n33
 * delegate, and PushbackParcelStream ties a file descriptor to a ParcelOwner. Failed remote calls
 * are checked through ShadowLog entries under AdLog.TAG, since they are not thrown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Ads1RequestTest {
    /**
     * Only the manual-impressions flag (eighth argument) and the request id (twenty-seventh) vary
     * between tests; the other values are fixed.
     */
    private static AdRequestParcel parcel(boolean manual, long requestId) {
        Bundle extras = new Bundle();
        extras.putString("e", "1");
        return new AdRequestParcel(8, 5L, extras, 1, List.of("word"), true, 0, manual, "ppid", null, null, "https://c",
                new Bundle(), null, List.of("cat"), "agent", "pkg", false, "data", 2, "G", List.of("https://n"), 6000L,
                null, -1, 77L, requestId, 3);
    }

    @Test
    public void requestInfoSnapshotsTheBuilder() {
        AdRequestInfoBuilder builder = new AdRequestInfoBuilder();
        builder.adUnitId = "ca-app-pub-1/2";
        builder.requestParcel = parcel(false, 0L);
        builder.requestParcel.requestExtras = new Bundle();
        builder.manualImpressionsEnabled = true;
        builder.queryId = "q1";
        builder.contentInfo = new ContentInfo(null);
        AdRequestInfo info = new AdRequestInfo(builder);

        // The parcel was built with manual impressions off, so the true seen here comes from the
        // builder's own flag being carried into the request parcel.
        assertTrue(info.requestParcel.manualImpressionsEnabled);
        // Request id 0 keeps the builder's counter object itself, where a nonzero id gets a new
        // counter in the next test.
        assertSame(builder.requestCounter, info.requestCounter);
        assertSame(builder.requestParcel.requestExtras, info.extras);
        assertSame(builder.contentInfo, info.contentInfo.source);
        assertEquals("q1", info.queryId);
        assertNull(info.adTag);
        assertNull(info.pubSettings);
    }

    @Test
    public void requestInfoTagSettingsAndCounterRules() {
        AdTag own = new AdTag();
        AdTag settingsTag = new AdTag();
        PubSettings settings = new PubSettings(new SettingsData());
        settings.adTag = settingsTag;
        AdRequestInfoBuilder builder = new AdRequestInfoBuilder();
        builder.requestParcel = parcel(true, 42L);
        builder.pubSettings = settings;
        builder.excludedIds = new ArrayList();
        AdRequestInfo info = new AdRequestInfo(builder);
        assertSame(settingsTag, info.adTag);
        assertSame(settings, info.pubSettings);
        assertTrue(info.requestParcel.manualImpressionsEnabled);
        // A nonzero request id (42 here) gives a new counter that starts at that value.
        assertEquals(42L, info.requestCounter.get());
        assertNotSame(builder.requestCounter, info.requestCounter);

        builder.adTag = own;
        builder.pubSettings = null;
        // With its own tag set and no settings, the builder's tag wins, and AdRequestInfo still
        // supplies a non-null PubSettings whose tag and grandparent settings are null.
        info = new AdRequestInfo(builder);
        assertSame(own, info.adTag);
        assertNull(info.pubSettings.adTag);
        assertNull(info.pubSettings.settings.parent.parent);
    }

    @Test
    public void adUnitMustMatchThePatternFlagWhole() {
        AdRequestInfoBuilder builder = new AdRequestInfoBuilder();
        builder.requestParcel = parcel(false, 0L);
        // This writes to the shared ServiceRegistry flag map and is not undone when the test ends.
        ServiceRegistry.instance.flags.put(Flags.adUnitIdPattern, "unit-\\d+");
        builder.adUnitId = "unit-12";
        assertTrue(new AdRequestInfo(builder).hasValidAdUnit());
        // The pattern must match the whole id: "unit-12x" contains a match for unit-\d+ yet is
        // rejected.
        builder.adUnitId = "unit-12x";
        assertFalse(new AdRequestInfo(builder).hasValidAdUnit());
    }

    /**
     * Records each callback as a short string in call order; with fail set, every callback throws
     * RemoteException instead, which drives the forwarder's logging path.
     */
    static final class Listener implements MediationListener {
        final List<String> calls = new ArrayList<>();
        boolean fail;

        private void on(String event) throws RemoteException {
            if (fail) {
                throw new RemoteException("gone");
            }
            calls.add(event);
        }

        public void onAdClicked() throws RemoteException { on("clicked"); }
        public void onAdClosed() throws RemoteException { on("closed"); }
        public void onAdOpened() throws RemoteException { on("opened"); }
        public void onAdImpression() throws RemoteException { on("impression"); }
        public void onAdFailedToLoad(int code) throws RemoteException { on("failed " + code); }
        public void onAdFailedToLoadWithError(ResponseInfoParcel e) throws RemoteException {
            on("failed " + e.errorCode + " " + e.responseId + " " + e.adapterClassName);
        }
        public void onAdFailedToLoadWithMessage(String message, int code) throws RemoteException { on("failed " + code); }
    }

    private static long logged(String message) {
        // Counts entries whose message equals the given text exactly, and the count adds up over
        // the test method, which is why a later check expects 3 after 2.
        return ShadowLog.getLogsForTag(AdLog.TAG).stream().filter(l -> l.msg.equals(message)).count();
    }

    @Test
    public void adapterEventsReachTheMediationListener() throws Exception {
        Listener remote = new Listener();
        o24 listener = new o24(remote);
        AdapterListenerForwarder forwarder = new AdapterListenerForwarder(null, listener);
        forwarder.a();
        forwarder.g();
        // The error's message lands where the listener reads responseId and its domain where it
        // reads adapterClassName, as the expected string shows.
        forwarder.b(new MediationError(3, "No fill.", "com.google.android.gms.ads"));
        forwarder.f();
        assertEquals(List.of("closed", "opened", "failed 3 No fill. com.google.android.gms.ads"), remote.calls);

        // Impressions and clicks pass only for a custom template ad or when the mapper overrides them.
        remote.calls.clear();
        forwarder.c();
        forwarder.s();
        // With neither listener.s nor listener.t set, c and s each log this message once, giving
        // two entries.
        assertEquals(2, logged("#007 Could not call remote method."));
        listener.s = new mz0();
        listener.s.m = true;
        // Setting m lets c through as "impression" while s is still held back, so only one entry
        // appears.
        forwarder.c();
        forwarder.s();
        assertEquals(List.of("impression"), remote.calls);
        listener.s.n = true;
        listener.s.m = false;
        // With n set instead, s passes as "clicked"; after that a non-null t alone is enough for c
        // to pass another "impression".
        forwarder.s();
        listener.s = null;
        listener.t = new pw();
        forwarder.c();
        assertEquals(List.of("impression", "clicked", "impression"), remote.calls);

        remote.fail = true;
        forwarder.a();
        // The RemoteException from the listener is logged, not rethrown: one more entry on top of
        // the earlier two.
        assertEquals(3, logged("#007 Could not call remote method."));

        Throwable[] thrown = new Throwable[1];
        // Calling g off the Robolectric main thread must throw, showing that the forwarder checks
        // which thread it runs on.
        Thread worker = new Thread(() -> {
            try {
                forwarder.g();
            } catch (IllegalStateException e) {
                thrown[0] = e;
            }
        });
        worker.start();
        worker.join();
        assertEquals("#008 Must be called on the main UI thread.", thrown[0].getMessage());
    }

    @Test
    public void loaderWrapperBuildsTheUnitsManagerAndForwards() {
        Context context = RuntimeEnvironment.getApplication();
        hg2 inner = new hg2(null);
        AdLoaderBackend backend = new AdLoaderBackend();
        AdLoaderWrapper loader = new AdLoaderWrapper(3000L, context, backend, new hg2(inner), "unit-7");
        // The delegate exists as soon as the constructor returns; its component is the object the
        // outer hg2 was built with, not the outer hg2 itself.
        n33 manager = loader.delegate;
        assertEquals("unit-7", manager.adUnitId);
        assertSame(inner, manager.component);
        assertSame(loader, manager.listener.loader);
        assertSame(backend, manager.listener.backend);

        AdRequestParcel request = parcel(false, 0L);
        loader.a(request);
        // Both calls go straight to the delegate: the request is recorded as loaded, and d leaves
        // an ObjectWrapper.Local whose value is null.
        loader.d();
        assertEquals(List.of(request), manager.loads);
        assertNull(((ObjectWrapper.Local) manager.shownIn).value);
        assertFalse(manager.destroyed);
        loader.f();
        assertTrue(manager.destroyed);
        assertThrows(NullPointerException.class, () -> new AdLoaderWrapper(0L, context, backend, new hg2(inner), null));
    }

    @Test
    public void responseStreamPushesBackAndReleasesItsOwnerOnClose() throws Exception {
        File file = File.createTempFile("ads", ".bin");
        Files.write(file.toPath(), new byte[] {'{', '}'});
        List<String> released = new ArrayList<>();
        ParcelOwner owner = new ParcelOwner((Releasable) () -> released.add("handle"), null);
        ParcelFileDescriptor pipe = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        PushbackParcelStream stream = new PushbackParcelStream(owner, new ParcelFileDescriptor.AutoCloseInputStream(pipe));
        int first = stream.read();
        stream.unread(first);
        assertEquals('{', stream.read());
        assertEquals('}', stream.read());
        // Reading does not release the owner; close releases it once and also invalidates the
        // descriptor.
        assertTrue(released.isEmpty());
        stream.close();
        assertEquals(List.of("handle"), released);
        assertFalse(pipe.getFileDescriptor().valid());
    }
}
