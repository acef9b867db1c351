/*
 * Robolectric tests of ServiceHolder objects built through different constructors, many taking a
 * leading kind number, each constructor giving the object a different role. The roles are
 * Tink-style key handles and key builders with output prefixes and ID checks, and Ed25519 point
 * encoding. Others are a sorted list, a to-string helper, an SCTE-35 section reader, a transport
 * job scheduler and a database writer. The rest are a lifecycle dispatcher, a loading panel,
 * mediation failure forwarding, preconnect, cache and page-load reporting, and adapter status
 * reports. Results are checked through assertions, through messages captured by Robolectric's
 * ShadowLog, and through the report maps left in MultiHandler.primary. Feature flags live in a
 * FlagStore reached through a singleton, so each check sets the flags it reads before running.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.common.base.MoreObjects;
import com.google.crypto.tink.internal.Ed25519;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HolderSdkRolesTest {
    /**
     * Reduces the outcome of the callable to one string so errors can be compared with
     * assertEquals. It gives none on success, the bare message for a GeneralSecurityException, and
     * toString (class name plus message) for any other exception.
     */
    static String err(Callable<?> c) {
        try { c.call(); return "none"; } catch (GeneralSecurityException e) { return e.getMessage(); } catch (Exception e) { return e.toString(); }
    }

    /**
     * Splits a non-negative value below 2^255 into ten limbs of alternately 26 and 25 bits, lowest
     * first, covering 5·26 + 5·25 = 255 bits. For example, 2 becomes {2, 0, …} and 2^26 becomes
     * {0, 1, 0, …}. This is the form in which the kind-27 holders below receive coordinates.
     */
    static long[] limbs(BigInteger v) {
        long[] l = new long[10];
        for (int i = 0; i < 10; i++) { int bits = i % 2 == 0 ? 26 : 25; l[i] = v.longValue() & ((1L << bits) - 1); v = v.shiftRight(bits); }
        return l;
    }

    /**
     * True when Robolectric captured a log entry under the tag whose message equals msg exactly.
     */
    static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(e -> e.msg.equals(msg));
    }

    @Test
    public void tinkHandleRoundTrip() throws Exception {
        ByteString v = ByteString.copyFrom(new byte[]{1, 2, 3});
        // PrefixKind constant names must match OutputPrefixType names, since valueOf looks them up
        // by name.
        for (PrefixKind k : PrefixKind.values()) {
            ServiceHolder h = ServiceHolder.buildHandle("type.googleapis.com/x", k, v);
            OverlayProto p = (OverlayProto) h.second;
            assertEquals(k, h.third);
            // The proto stores the prefix type two above Tink's OutputPrefixType number, so TINK,
            // numbered 1, is kept as 3.
            assertEquals(OutputPrefixType.valueOf(k.name()), OutputPrefixType.forNumber(p.getPrefixTypeValue() - 2));
            assertEquals("type.googleapis.com/x", p.getName());
            // The value bytes end up in the handle's first slot as a ByteSeq with the same
            // contents.
            assertArrayEquals(v.toByteArray(), ((ByteSeq) h.first).data);
        }
        OverlayProto bad = new OverlayProto();
        // 11 maps to no prefix kind. Because err yields a bare message only for
        // GeneralSecurityException, the startsWith check also proves fromProto throws that type.
        bad.setType(11);
        assertTrue(err(() -> ServiceHolder.fromProto(bad)).startsWith("Unknown OutputPrefixType"));
    }

    @Test
    public void tinkKeyBuilders() throws Exception {
        // All builders use a 16-byte key and the ID 0x01020304. A TINK prefix is 0x01 followed by
        // the ID's four bytes big-endian, the legacy-style prefixes put 0x00 in place of 0x01, and
        // NO_PREFIX has an empty prefix and needs a null ID.
        SecretData key = new SecretData(new ByteSeq(new byte[16]));
        Integer id = 0x01020304;
        byte[] tink = {1, 1, 2, 3, 4}, legacy = {0, 1, 2, 3, 4}, none = {};
        assertArrayEquals(tink, new ServiceHolder(0, new EaxParams(16, EaxVariant.TINK), key, id).buildAesEaxKey().outputPrefix.data);
        assertArrayEquals(legacy, new ServiceHolder(0, new EaxParams(16, EaxVariant.CRUNCHY), key, id).buildAesEaxKey().outputPrefix.data);
        assertArrayEquals(none, new ServiceHolder(0, new EaxParams(16, EaxVariant.NO_PREFIX), key, null).buildAesEaxKey().outputPrefix.data);
        // 2^2047 has a bit length of exactly 2048, which matches 2048-bit parameters. Shifting it
        // right once gives bit length 2047, used for the size error below.
        BigInteger m = BigInteger.ONE.shiftLeft(2047);
        for (MacVariant mv : MacVariant.values()) {
            boolean n = mv == MacVariant.NO_PREFIX;
            // Every variant other than TINK and NO_PREFIX is expected to get the 0x00 legacy
            // prefix. PssVariant must hold the same constant names as MacVariant.
            byte[] want = n ? none : mv == MacVariant.TINK ? tink : legacy;
            assertArrayEquals(want, new ServiceHolder(0, new MacParams(16, mv), key, n ? null : id).buildHmacKey().outputPrefix.data);
            PssVariant pv = PssVariant.valueOf(mv.name());
            assertArrayEquals(want, new ServiceHolder(0, new PssParams(2048, pv), m, n ? null : id).buildRsaSsaPssPublicKey().outputPrefix.data);
        }
        String noId = "Cannot create key without ID requirement with parameters with ID requirement";
        String withId = "Cannot create key with ID requirement with parameters without ID requirement";
        // The parameters ask for 32 bytes but the key has 16; the HMAC case below asks for 20 and
        // fails the same way.
        assertEquals("Key size mismatch", err(() -> new ServiceHolder(0, new EaxParams(32, EaxVariant.TINK), key, id).buildAesEaxKey()));
        // For each of the three builders, a variant with a prefix refuses a null ID, and NO_PREFIX
        // refuses a non-null one.
        assertEquals(noId, err(() -> new ServiceHolder(0, new EaxParams(16, EaxVariant.CRUNCHY), key, null).buildAesEaxKey()));
        assertEquals("Key size mismatch", err(() -> new ServiceHolder(0, new MacParams(20, MacVariant.TINK), key, id).buildHmacKey()));
        assertEquals(withId, err(() -> new ServiceHolder(0, new MacParams(16, MacVariant.NO_PREFIX), key, id).buildHmacKey()));
        assertEquals("Got modulus size 2047, but parameters requires modulus size 2048",
                err(() -> new ServiceHolder(0, new PssParams(2048, PssVariant.TINK), m.shiftRight(1), id).buildRsaSsaPssPublicKey()));
        assertEquals(noId, err(() -> new ServiceHolder(0, new PssParams(2048, PssVariant.LEGACY), m, null).buildRsaSsaPssPublicKey()));
        assertEquals(withId, err(() -> new ServiceHolder(0, new PssParams(2048, PssVariant.NO_PREFIX), m, id).buildRsaSsaPssPublicKey()));
        // A null modulus gets its own message rather than a size error.
        assertEquals("Cannot build without modulus", err(() -> new ServiceHolder(0, new PssParams(2048, PssVariant.TINK), null, id).buildRsaSsaPssPublicKey()));
    }

    @Test
    public void ed25519BasePointEncode() {
        // p is 2^255 − 19, and y is 4/5 taken mod p, computed as 4 times the modular inverse of 5.
        BigInteger p = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
        BigInteger x = new BigInteger("15112221349535400772501151409588531511454012693041857206046113283949847762202");
        BigInteger y = BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(p)).mod(p);
        // the base point as a partial point (X:Z, Y:T) = (2x:2, 3y:3)
        ServiceHolder src = new ServiceHolder(27, limbs(x.shiftLeft(1).mod(p)), limbs(y.multiply(BigInteger.valueOf(3)).mod(p)), limbs(BigInteger.valueOf(2)));
        // The two denominators differ (2 and 3), so the encoding only equals the library's result
        // if each coordinate is divided by its own denominator.
        ServiceHolder b = new ServiceHolder(new PartialPoint(src, limbs(BigInteger.valueOf(3))));
        byte[] one = new byte[32];
        one[0] = 1;
        // The expected bytes are Tink's own multiplication of the base point by the little-endian
        // scalar 1.
        byte[] want = Ed25519.scalarMultWithBaseToBytes(one);
        assertArrayEquals(want, b.encode());
        // Converting again through the copy constructor must not change the encoding.
        assertArrayEquals(want, new ServiceHolder(b).encode());
        want[31] ^= (byte) 0x80; // -B: x's low bit flips
        // Here Z is 1, so the limbs are the affine coordinates directly, with x replaced by p − x.
        assertArrayEquals(want, new ServiceHolder(27, limbs(p.subtract(x)), limbs(y), limbs(BigInteger.ONE)).encode());
    }

    @Test
    public void sortedInsertAndDebugString() {
        // Entries sort by the second argument ascending, ties by the third, and an exact tie goes
        // after the entry already there. c(3,0), then a(1,2), then b(1,1) gives [b, a, c]. a2(1,2)
        // then lands after a, and d(0,9) goes first.
        ServiceHolder s = new ServiceHolder(15);
        s.insertSorted("c", 3, 0);
        s.insertSorted("a", 1, 2);
        s.insertSorted("b", 1, 1);
        s.insertSorted("a2", 1, 2);
        s.insertSorted("d", 0, 9);
        // first holds the names, third the sort keys and second the values, both as doubles and in
        // matching order.
        assertEquals("[d, b, a, a2, c]", s.first.toString());
        assertEquals("[0.0, 1.0, 1.0, 1.0, 3.0]", s.third.toString());
        assertEquals("[9.0, 1.0, 2.0, 2.0, 0.0]", s.second.toString());
        ServiceHolder ts = new ServiceHolder("name", 5);
        // The kind-5 holder keeps a chain of ValueNode starting at third; each node appended here
        // is printed after the name.
        ValueNode tail = (ValueNode) ts.third;
        for (Object v : new Object[]{"a", new int[]{1, 2}, new String[][]{{"x"}}, null}) {
            ValueNode n = new ValueNode(6, false);
            n.value = v;
            tail.next = n;
            tail = n;
        }
        // The output must match Guava's ToStringHelper exactly, including arrays printed by
        // content and a null value.
        assertEquals(MoreObjects.toStringHelper("name").addValue("a").addValue(new int[]{1, 2}).addValue(new String[][]{{"x"}}).addValue(null).toString(),
                ts.toString());
        // A kind-15 holder has no such chain and prints in the default Object.toString form.
        assertTrue(s.toString().startsWith("unnamed.ServiceHolder@"));
    }

    @Test
    public void sectionReader() {
        ServiceHolder sec = new ServiceHolder("application/x-scte35", 13);
        List<String> log = new ArrayList<>();
        // The sink records each call as text, so the whole sequence of track, format, data and
        // metadata calls can be checked at once.
        TrackSink sink = new TrackSink() { public void setFormat(StreamFormat fm){ log.add("fmt "+fm.containerMimeType+" "+fm.sampleMimeType+" "+fm.subsampleOffsetUs);} public void writeData(int n, ParsableByteArray b){ log.add("data "+n);} public void writeMetadata(long t,int fl,int s,int o,Object c){ log.add("meta "+t+" "+fl+" "+s);} };
        TimeAdjuster adj = new TimeAdjuster(0);
        sec.init(adj, (id, type) -> { log.add("track "+id+" "+type); return sink; }, new TrackIds(5, 256));
        // Seven readable bytes: position 3 up to limit 10.
        ParsableByteArray buf = new ParsableByteArray(); buf.data = new byte[10]; buf.limit = 10; buf.position = 3;
        sec.consume(buf);
        // With an offset of 100 and a last timestamp of 50, the section is written with sample
        // time 50 + 100 = 150, flag 1 and size 7.
        adj.timestampOffset = 100; adj.lastTimestamp = 50;
        sec.consume(buf);
        // One track request has id 5 and type 5. The format with subsample offset Long.MAX_VALUE
        // is followed by one carrying the adjuster's offset of 100. There is only a single data
        // write, so the first consume wrote no sample.
        assertEquals("[track 5 5, fmt video/mp2t application/x-scte35 9223372036854775807, fmt video/mp2t application/x-scte35 100, data 7, meta 150 1 7]", log.toString());
    }

    @Test
    public void schedulerWriterLifecycleAndPanel() throws Exception {
        // schedule: same job as the served JobInfoScheduler; skipped while a pending job has as many attempts, unless forced
        Context ctx = RuntimeEnvironment.getApplication();
        // In-memory database whose one transport_contexts row supplies the next request time; the
        // SchedulerConfig clock is fixed at 1000.
        SQLiteDatabase db2 = SQLiteDatabase.create(null);
        db2.execSQL("CREATE TABLE transport_contexts (backend_name TEXT, priority INTEGER, next_request_ms INTEGER)");
        db2.execSQL("INSERT INTO transport_contexts VALUES ('cct', 0, 1000000)");
        SchedulerConfig config = SchedulerConfig.getDefault(() -> 1000L);
        ServiceHolder sch = new ServiceHolder(1, ctx, (DatabaseProvider) () -> db2, config);
        TransportContext tc = TransportContext.builder().setBackendName("cct").setPriority(Priority.DEFAULT).setExtras(new byte[]{7, 8}).build();
        // An EventStore proxy that answers 1000000 to any call, so the platform scheduler sees the
        // same next-call time as the table row.
        EventStore store = (EventStore) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{EventStore.class}, (o, mt, a) -> 1000000L);
        JobScheduler js = (JobScheduler) ctx.getSystemService("jobscheduler");
        new JobInfoScheduler(ctx, store, config).schedule(tc, 2);
        // The platform scheduler's job is the reference. It is cancelled so the holder's job can
        // be looked up by the same ID.
        JobInfo served = js.getAllPendingJobs().get(0);
        js.cancelAll();
        sch.schedule(tc, 2, false);
        JobInfo job = js.getPendingJob(served.getId());
        assertEquals(served.getMinLatencyMillis(), job.getMinLatencyMillis());
        // The holder must reproduce each of these extras exactly.
        for (String k : new String[]{"attemptNumber", "backendName", "priority", "extras"}) assertEquals(served.getExtras().get(k), job.getExtras().get(k));
        db2.execSQL("UPDATE transport_contexts SET next_request_ms = 2000000");
        // With next_request_ms moved to 2000000, neither call changes the pending job, which
        // already holds attempt 2.
        sch.schedule(tc, 2, false);
        sch.schedule(tc, 1, false);
        assertEquals(served.getMinLatencyMillis(), js.getPendingJob(served.getId()).getMinLatencyMillis());
        // Forcing replaces the job under the same ID with attempt 1 and a latency larger by the
        // 1000000 the row moved, still leaving one pending job.
        sch.schedule(tc, 1, true);
        assertEquals(1, js.getPendingJob(served.getId()).getExtras().getInt("attemptNumber"));
        assertEquals(served.getMinLatencyMillis() + 1000000, js.getPendingJob(served.getId()).getMinLatencyMillis());
        assertEquals(1, js.getAllPendingJobs().size());
        // apply: the write is queued on the writer's executor, null returned at once
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (k TEXT PRIMARY KEY, v TEXT)");
        ContentValues cv = new ContentValues(); cv.put("k", "a"); cv.put("v", "1");
        // The writer's executor only collects runnables, so the table stays empty until the test
        // runs the queued one.
        List<Runnable> queued = new ArrayList<>();
        assertNull(new ServiceHolder(1, new LogWriter(queued::add), new LogEntry(cv), "t").apply(db));
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "t"));
        queued.get(0).run();
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "t"));
        // lifecycle: the earlier event runs inline, the new one goes to the front of the queue
        LifecycleRegistry[] reg = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> reg[0];
        ServiceHolder disp = new ServiceHolder(owner);
        reg[0] = (LifecycleRegistry) disp.first;
        disp.postEvent(Lifecycle.Event.ON_CREATE);
        disp.postEvent(Lifecycle.Event.ON_START);
        assertEquals(Lifecycle.State.CREATED, reg[0].getCurrentState());
        // Running the main looper delivers the queued ON_START.
        ShadowLooper.idleMainLooper();
        assertEquals(Lifecycle.State.STARTED, reg[0].getCurrentState());
        // kind 14: hideLoading removes the view on the UI thread; night mode from uiMode
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceHolder panel = new ServiceHolder(act);
        // second is the panel's WindowManager; the view is attached through it and stored in third
        // for hideLoading to remove.
        View v = new View(act);
        ((WindowManager) panel.second).addView(v, new WindowManager.LayoutParams());
        panel.third = v;
        panel.hideLoading();
        // Idling the main looper runs the posted removal.
        ShadowLooper.idleMainLooper();
        assertFalse(v.isAttachedToWindow());
        assertFalse(panel.isNightMode());
        // A fresh activity is built after switching to the night qualifier, and its holder must
        // report night mode.
        RuntimeEnvironment.setQualifiers("+night");
        assertTrue(new ServiceHolder(Robolectric.buildActivity(Activity.class).setup().get()).isNightMode());
    }

    @Test
    public void mediationFailures() throws Exception {
        List<String> calls = new ArrayList<>();
        // Setting down makes onAdFailedToLoad throw RemoteException, which tests the failure path.
        boolean[] down = {false};
        MediationListener l = new MediationListener() {
            public void onAdClicked() {} public void onAdClosed() {} public void onAdOpened() {} public void onAdImpression() {}
            public void onAdFailedToLoad(int c) throws RemoteException { if (down[0]) throw new RemoteException(); calls.add("fail " + c); }
            public void onAdFailedToLoadWithError(ResponseInfoParcel p) { calls.add("err " + p.errorCode + " " + p.responseId + " " + p.adapterClassName); }
            public void onAdFailedToLoadWithMessage(String m, int c) { calls.add("msg " + m + " " + c); }
        };
        ServiceHolder f = new ServiceHolder(l);
        // The no-argument failure forwards code 0. Each load-failure callback forwards the error's
        // code as errorCode, and its second and third constructor arguments as responseId and
        // adapterClassName.
        f.onAdFailedToLoad();
        f.onBannerLoadFailed(new MediationError(3, "m", "d"));
        f.onInterstitialLoadFailed(new MediationError(4, "m", "d"));
        f.onNativeLoadFailed(new MediationError(5, "m", "d"));
        assertEquals("[fail 0, err 3 m d, err 4 m d, err 5 m d]", calls.toString());
        down[0] = true;
        // The RemoteException is caught and logged under the Ads tag instead of reaching the
        // caller.
        f.onAdFailedToLoad();
        assertTrue(logged("Ads", "#007 Could not call remote method."));
        String[] off = new String[1];
        // Calling from a worker thread throws before reaching the listener, so calls stays at four
        // entries.
        Thread t = new Thread(() -> off[0] = err(() -> { f.onNativeLoadFailed(new MediationError(6, "m", "d")); return null; }));
        t.start();
        t.join();
        assertEquals("java.lang.IllegalStateException: #008 Must be called on the main UI thread.", off[0]);
        assertEquals(4, calls.size());
    }

    @Test
    public void preconnectCacheLoadAndPageLoaded() throws Exception {
        // The flags come from the registry singleton, so each flag this test reads is set
        // explicitly before the call that reads it.
        FlagStore flags = ServiceRegistry.instance.flags;
        // ParamService runs work inline and the client always reports success, so report
        // parameters can be read from mh.primary right after the call.
        MultiHandler mh = new MultiHandler(new ParamService(Runnable::run, new ParamClient(p -> "", (b, e) -> SendResult.SUCCESS)));
        List<Object> sent = new ArrayList<>();
        // A null request makes the service throw RemoteException, which drives the failure case
        // further down.
        PreconnectService svc = p -> { if (p == null) throw new RemoteException(); sent.add(p); };
        flags.put(Flags.PRECONNECT_REPORT, false);
        new ServiceHolder(null, null, null, () -> svc, new PreconnectRequest("p0"), null, () -> mh).sendPreconnect();
        // With reporting off the request is still sent, but nothing is reported.
        assertTrue(((Map) mh.primary).isEmpty());
        flags.put(Flags.PRECONNECT_REPORT, true);
        flags.put(Flags.PRECONNECT_ERROR_REPORT, true);
        new ServiceHolder(null, null, null, () -> svc, new PreconnectRequest("p1"), null, () -> mh).sendPreconnect();
        assertEquals("[p0, p1]", sent.toString());
        // Copying into a TreeMap sorts the keys, so the string does not depend on the map's own
        // order.
        assertEquals("{action=ptard, ptard=l}", new TreeMap<>((Map) mh.primary).toString());
        new ServiceHolder(null, null, null, () -> svc, new PreconnectRequest(null), null, () -> mh).sendPreconnect();
        // The service's exception is caught and logged rather than thrown out of sendPreconnect.
        assertTrue(logged("Ads", "Exception in Preconnect Local"));
        // kind 24: lookup only with the flag on; a failed lookup gives no response
        Executor direct = Runnable::run;
        CacheConfig cache = new CacheConfig();
        cache.responses.put("k", "resp");
        // Every executor here runs tasks inline on the calling thread.
        ServiceHolder loader = new ServiceHolder(new ParcelOwner(null, cache), direct);
        AdRequestParams hit = new AdRequestParams("k", new TypedGeneratedExtension(() -> "k", new TaskStages(direct), direct));
        AdRequestParams miss = new AdRequestParams("m", new TypedGeneratedExtension(() -> "m", new TaskStages(direct), direct));
        flags.put(Flags.CACHE_LOOKUP, false);
        // With lookup off, even a cached key yields null.
        assertNull(loader.loadWithCache(hit).get());
        flags.put(Flags.CACHE_LOOKUP, true);
        assertEquals("resp", loader.loadWithCache(hit).get());
        // A key missing from the cache yields null rather than an exception.
        assertNull(loader.loadWithCache(miss).get());
        // onPageLoaded: a failure is reported only with the flag on
        List<String> ev = new ArrayList<>();
        // The host hands back a callback that records tag whatever tag it is given.
        WebViewHost host = () -> tag -> ev.add("tag");
        LoadCallback cb = new LoadCallback() { public void onSuccess() { ev.add("ok"); } public void onFailure(LoadError e) { ev.add(e.getMessage() + " " + e.code); } };
        ServiceHolder page = new ServiceHolder(0, new NativeVideoLoader(new VideoSettings(new AdTag())), host, cb);
        flags.put(Flags.NATIVE_VIDEO_ERROR_REPORT, false);
        // With the flag off, a failed load is still reported as success.
        page.onPageLoaded("d", 5, "u", false);
        flags.put(Flags.NATIVE_VIDEO_ERROR_REPORT, true);
        page.onPageLoaded("d", 5, "u", true);
        // With the flag on, a failure skips the tag and reaches onFailure. The description, error
        // code 5 and URL go into the message, while the error's own code is 1.
        page.onPageLoaded("d", 5, "u", false);
        assertEquals("[tag, ok, tag, ok, Native Video WebView failed to load. Error code: 5, Description: d, Failing URL: u 1]", ev.toString());
    }

    @Test
    public void adapterStatusReport() throws Exception {
        MultiHandler mh2 = new MultiHandler(new ParamService(Runnable::run, new ParamClient(p -> "", (b, e) -> SendResult.SUCCESS)));
        // The pattern pulls E42 out of the exception message failed E42 x into areec.
        ServiceHolder st = new ServiceHolder(1, new ErrorCodeExtractor(java.util.regex.Pattern.compile("E\\d+")), new AdapterRegistry(), (ReportFactory) () -> mh2);
        ((AdapterRegistry) st.second).add(new AdapterInfo("b.B", new VersionInfo(1, 2, 3), null));
        // Only b.B is registered, with version 1.2.3, which comes back as adapter_v.
        AdRequestInfoBuilder b = new AdRequestInfoBuilder();
        b.requestParcel = new AdRequestParcel(8, 5L, new android.os.Bundle(), 1, List.of("word"), true, 0, false, "ppid", null, null, "https://c",
                new android.os.Bundle(), null, List.of("cat"), "agent", "pkg", false, "data", 2, "G", List.of("https://n"), 6000L,
                null, -1, 77L, 0L, 3);
        // The query ID q9 comes back as gqi.
        b.queryId = "q9"; b.contentInfo = new ContentInfo(null); b.excludedIds = new ArrayList(); b.pubSettings = new PubSettings(new SettingsData());
        AdRequest config = new AdRequest(Arrays.asList("a.A", "b.B"));
        // Format 1 is reported as ad_format=BANNER.
        config.format = 1;
        // The 2 and 30 come back as sc and adapter_l, and the mediation error's code 5 as arec.
        st.logAdapterStatus(new AdRequestInfo(b), config, 2,
                new AdapterException("failed E42 x", new MediationError(5, "m", "d")), 30);
        // ancn and adapter_v both come from b.B, the only registered adapter, not a.A.
        assertEquals("{action=adapter_status, ad_format=BANNER, adapter_l=30, adapter_v=1.2.3, ancn=b.B, arec=5, areec=E42, gqi=q9, sc=2}",
                new TreeMap<>((Map) mh2.primary).toString());
    }
}
