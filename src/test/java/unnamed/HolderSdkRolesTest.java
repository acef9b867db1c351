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
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HolderSdkRolesTest {
    @Test
    public void sdkRoles() throws Exception {
        // kind 17
        List<String> calls = new ArrayList<>();
        MediationListener l = new MediationListener() {
            public void onAdClicked() {} public void onAdClosed() {} public void onAdOpened() {} public void onAdImpression() {}
            public void onAdFailedToLoad(int c) { calls.add("fail " + c); }
            public void onAdFailedToLoadWithError(ResponseInfoParcel p) { calls.add("err " + p.errorCode + " " + p.responseId + " " + p.adapterClassName); }
            public void onAdFailedToLoadWithMessage(String m, int c) { calls.add("msg " + m + " " + c); }
        };
        ServiceHolder f = new ServiceHolder(l);
        f.onAdFailedToLoad();
        f.onBannerLoadFailed(new MediationError(3, "m", "d"));
        assertEquals("[fail 0, err 3 m d]", calls.toString());
        // section reader
        ServiceHolder sec = new ServiceHolder("application/x-scte35", 13);
        List<String> log = new ArrayList<>();
        TrackSink sink = new TrackSink() { public void setFormat(StreamFormat fm){ log.add("fmt "+fm.sampleMimeType+" "+fm.subsampleOffsetUs);} public void writeData(int n, ParsableBuffer b){ log.add("data "+n);} public void writeMetadata(long t,int fl,int s,int o,Object c){ log.add("meta "+t+" "+fl+" "+s);} };
        TimeAdjuster adj = new TimeAdjuster(0);
        sec.init(adj, (id, type) -> { log.add("track "+id+" "+type); return sink; }, new TrackIds(5, 256));
        ParsableBuffer buf = new ParsableBuffer(); buf.data = new byte[10]; buf.limit = 10; buf.position = 3;
        sec.consume(buf);
        adj.timestampOffset = 100; adj.lastTimestamp = 50;
        sec.consume(buf);
        assertEquals("[track 5 5, fmt application/x-scte35 9223372036854775807, fmt application/x-scte35 100, data 7, meta 150 1 7]", log.toString());
        // lifecycle
        LifecycleOwner[] owner = new LifecycleOwner[1];
        LifecycleRegistry[] reg = new LifecycleRegistry[1];
        owner[0] = () -> reg[0];
        ServiceHolder disp = new ServiceHolder(owner[0]);
        reg[0] = (LifecycleRegistry) disp.first;
        disp.postEvent(Lifecycle.Event.ON_CREATE);
        disp.postEvent(Lifecycle.Event.ON_START);
        assertEquals(Lifecycle.State.CREATED, reg[0].getCurrentState());
        ShadowLooper.idleMainLooper();
        assertEquals(Lifecycle.State.STARTED, reg[0].getCurrentState());
        // preconnect + adapter status
        MultiHandler mh = new MultiHandler(new ParamService(Runnable::run, new ParamClient(p -> "", (b, e) -> SendResult.SUCCESS)));
        List<Object> sent = new ArrayList<>();
        PreconnectService svc = p -> sent.add(p);
        ServiceRegistry.instance.flags.put(Flags.PRECONNECT_REPORT, true);
        ServiceHolder pre = new ServiceHolder(null, null, null, () -> svc, new PreconnectRequest("payload"), null, () -> mh);
        pre.sendPreconnect();
        assertEquals("[payload]", sent.toString());
        assertEquals("{action=ptard, ptard=l}", new TreeMap<>((Map) mh.primary).toString());
        MultiHandler mh2 = new MultiHandler(new ParamService(Runnable::run, new ParamClient(p -> "", (b, e) -> SendResult.SUCCESS)));
        ServiceHolder st = new ServiceHolder(1, new ErrorCodeExtractor(java.util.regex.Pattern.compile("E\\d+")), new AdapterRegistry(), (ReportFactory) () -> mh2);
        ((AdapterRegistry) st.second).add(new AdapterInfo("b.B", new VersionInfo(1, 2, 3), null));
        AdRequestInfoBuilder b = new AdRequestInfoBuilder();
        b.requestParcel = new RequestParcel(8, 5L, new android.os.Bundle(), 1, List.of("word"), true, 0, false, "ppid", null, null, "https://c",
                new android.os.Bundle(), null, List.of("cat"), "agent", "pkg", false, "data", 2, "G", List.of("https://n"), 6000L,
                null, -1, 77L, 0L, 3);
        b.queryId = "q9"; b.contentInfo = new ContentInfo(null); b.excludedIds = new ArrayList(); b.pubSettings = new PubSettings(new SettingsData());
        AdRequest config = new AdRequest(Arrays.asList("a.A", "b.B"));
        config.format = 1;
        st.logAdapterStatus(new AdRequestInfo(b), config, 2,
                new AdapterException("failed E42 x", new MediationError(5, "m", "d")), 30);
        assertEquals("{action=adapter_status, ad_format=BANNER, adapter_l=30, adapter_v=1.2.3, ancn=b.B, arec=5, areec=E42, gqi=q9, sc=2}",
                new TreeMap<>((Map) mh2.primary).toString());
        // hideLoading
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceHolder panel = new ServiceHolder(act);
        View v = new View(act);
        ((WindowManager) panel.second).addView(v, new WindowManager.LayoutParams());
        panel.third = v;
        panel.hideLoading();
        ShadowLooper.idleMainLooper();
        assertFalse(v.isAttachedToWindow());
        // apply
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (k TEXT PRIMARY KEY, v TEXT)");
        ContentValues cv = new ContentValues(); cv.put("k", "a"); cv.put("v", "1");
        Executor direct = Runnable::run;
        assertNull(new ServiceHolder(1, new LogWriter(direct), new LogEntry(cv), "t").apply(db));
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "t"));
        // schedule
        Context ctx = RuntimeEnvironment.getApplication();
        SQLiteDatabase db2 = SQLiteDatabase.create(null);
        db2.execSQL("CREATE TABLE transport_contexts (backend_name TEXT, priority INTEGER, next_request_ms INTEGER)");
        ServiceHolder sch = new ServiceHolder(1, ctx, (DatabaseProvider) () -> db2, SchedulerConfig.getDefault(() -> 1000L));
        TransportContext tc = TransportContext.builder().setBackendName("cct").setPriority(Priority.DEFAULT).build();
        sch.schedule(tc, 1, false);
        JobScheduler js = (JobScheduler) ctx.getSystemService("jobscheduler");
        assertEquals(1, js.getAllPendingJobs().size());
        JobInfo job = js.getAllPendingJobs().get(0);
        assertEquals(1, job.getExtras().getInt("attemptNumber"));
        assertEquals(30000, job.getMinLatencyMillis());
    }
}
