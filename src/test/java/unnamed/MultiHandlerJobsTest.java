/*
 * Exercises MultiHandler, built with different constructor arguments for each job, under
 * Robolectric. The jobs covered are an installation file, ad ping parameters, mediation failure
 * callbacks, an ad request queue, web-bridge events, a binder call, HTML load logging,
 * preferences, remote-config reads, backend lookup, emoji-span deletion and MPEG pack seeking.
 * Each test builds its collaborators as lambdas or small anonymous classes that record what they
 * receive into lists, then asserts on those lists. Some tests touch shared process state, such as
 * the app's files, its shared preferences and the ServiceRegistry flags, so the order of steps
 * inside a test matters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.KeyEvent;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.common.util.concurrent.SettableFuture;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerJobsTest {
    /**
     * Robolectric's application context, whose files, no-backup files and shared preferences carry
     * over between the steps of one test.
     */
    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Replaces the file's contents with the text's UTF-8 bytes; try-with-resources closes the
     * stream even if the write throws.
     */
    private static void write(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    @Test
    public void installationIsWrittenToItsFileAndReadBack() {
        AppHandle app = new AppHandle(context(), "[DEFAULT]", "1:42:android:ab");
        // Each step uses a new MultiHandler, so the values have to make the round trip through the
        // file.
        new MultiHandler(app).writeInstallation(new InstallationEntry("fid1", 4, "auth", "refresh", 3600, 1700, null));
        File file = new MultiHandler(app).getInstallationFile();
        // The file sits in the no-backup directory and is named after the app's persistence key,
        // as PersistedInstallation.<key>.json.
        assertEquals(new File(context().getNoBackupFilesDir(), "PersistedInstallation." + app.getPersistenceKey() + ".json"),
                file);
        assertTrue(file.exists());
        InstallationEntry read = new MultiHandler(app).readInstallation();
        assertEquals("fid1", read.fid);
        assertEquals(4, read.status);
        assertEquals("auth", read.authToken);
        assertEquals("refresh", read.refreshToken);
        assertEquals(3600, read.expiresInSecs);
        assertEquals(1700, read.tokenCreationEpochInSecs);
        assertNull(read.fisError);
    }

    @Test
    public void missingOrMalformedInstallationReadsAsEmptyAndTheLegacyFileMoves() throws IOException {
        AppHandle app = new AppHandle(context(), "other", "1:42:android:cd");
        // Nothing was written for this app name, so the read returns an empty entry instead of
        // failing.
        InstallationEntry empty = new MultiHandler(app).readInstallation();
        assertNull(empty.fid);
        // Status 0 in the file is the first of the five registration states.
        assertEquals(1, empty.status);
        assertEquals(0, empty.expiresInSecs);

        File file = new MultiHandler(app).getInstallationFile();
        // A truncated JSON object reads as no fid and leaves the file in place, which is why the
        // delete right after it must succeed.
        write(file, "{\"Fid\": ");
        assertNull(new MultiHandler(app).readInstallation().fid);
        assertTrue(file.delete());

        // A file left in the backed-up files directory moves to the no-backup one on first use.
        File legacy = new File(context().getFilesDir(), file.getName());
        // Status 2 in the legacy file reads back as 3, the same one-step shift that turns a
        // missing status 0 into 1.
        write(legacy, "{\"Fid\":\"old\",\"Status\":2}");
        InstallationEntry moved = new MultiHandler(app).readInstallation();
        assertEquals("old", moved.fid);
        assertEquals(3, moved.status);
        assertFalse(legacy.exists());
        assertTrue(file.exists());
    }

    @Test
    public void adPingParametersAreSentAsJsonOrQueued() {
        List<String> sent = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        // Keys pass through a TreeMap so the JSON comes out in sorted key order and the expected
        // string is stable; the sender records each body and always answers FAILURE.
        ParamClient client = new ParamClient(params -> new JSONObject(new TreeMap(params)).toString(), (body, extra) -> {
            sent.add(body);
            return SendResult.FAILURE;
        });
        // The service's executor only collects tasks into queued, so a queued send happens when
        // the test runs it.
        MultiHandler ping = new MultiHandler(new ParamService(queued::add, client));
        // The flag lives in a shared singleton; switched on, the send runs on the calling thread
        // and its result is returned.
        ServiceRegistry.instance.flags.put(Flags.PARAM_REQUEST_DIRECT, true);
        // Nothing to send: no request, yet a success.
        assertEquals(SendResult.SUCCESS, ping.sendParamRequest());
        assertTrue(sent.isEmpty());
        AdRequest request = new AdRequest(List.of());
        request.aai = "unit";
        request.format = 1;
        // Format 1 is written as ad_format BANNER, and the action entry with an empty value does
        // not appear in the body.
        ping.logAdRequest(request);
        ping.putEntry("action", "");
        // With parameters present the body goes out and the sender's FAILURE is passed back
        // unchanged.
        assertEquals(SendResult.FAILURE, ping.sendParamRequest());
        assertEquals(List.of("{\"aai\":\"unit\",\"ad_format\":\"BANNER\"}"), sent);

        // With the flag off the send is queued on the service's executor.
        ServiceRegistry.instance.flags.put(Flags.PARAM_REQUEST_DIRECT, false);
        // Queued mode reports SUCCESS before anything is sent; the second body goes out only when
        // the queued task runs.
        assertEquals(SendResult.SUCCESS, ping.sendParamRequest());
        assertEquals(1, sent.size());
        queued.get(0).run();
        assertEquals(2, sent.size());
    }

    @Test
    public void mediationFailureReachesTheListenerUntilARemoteError() {
        List<String> calls = new ArrayList<>();
        // Records each failure callback as text; the message callback throws RemoteException when
        // the code is 0.
        MediationListener listener = new MediationListener() {
            public void onAdClicked() {}
            public void onAdClosed() {}
            public void onAdOpened() {}
            public void onAdImpression() {}
            public void onAdFailedToLoad(int code) {
                calls.add("code " + code);
            }
            public void onAdFailedToLoadWithError(ResponseInfoParcel error) {
                calls.add("parcel " + error.errorCode + " " + error.responseId);
            }
            public void onAdFailedToLoadWithMessage(String message, int code) throws RemoteException {
                if (code == 0) {
                    throw new RemoteException("gone");
                }
                calls.add(message + " " + code);
            }
        };
        MediationAdapter adapter = new MediationAdapter() {};
        new MultiHandler(listener, 15, adapter).onAdLoadFailed(new MediationError(3, "No fill.", "ads"));
        // All three callbacks fire, in the order parcel, message, plain code; the parcel carries
        // code 3 and the message text in its responseId field.
        assertEquals(List.of("parcel 3 No fill.", "No fill. 3", "code 3"), calls);
        calls.clear();
        new MultiHandler(listener, 1, new AdapterWrapper(adapter)).onAdLoadFailed(new MediationError(0, "x", "ads"));
        // For code 0 the message callback throws, the plain-code callback after it is not reached,
        // and only the parcel entry is recorded.
        assertEquals(List.of("parcel 0 x"), calls);
    }

    @Test
    public void requestQueueMovesOnAfterEachLoad() {
        List<AdRequest> started = new ArrayList<>();
        // The loader records each started request and returns a future nothing completes, so
        // requests finish only when the test calls onSuccess or onFailure.
        AdRequestScheduler scheduler = new AdRequestScheduler(request -> {
            started.add(request);
            return SettableFuture.create();
        });
        // The cast exposes the queue's waiting list, failed set and loaded map.
        AdRequestQueue queue = (AdRequestQueue) scheduler.queue;
        AdRequest[] requests = new AdRequest[5];
        for (int i = 0; i < 5; i++) {
            requests[i] = new AdRequest(List.of());
            queue.waiting.add(requests[i]);
        }
        AdRequest failed = new AdRequest(List.of());
        // A request that was never queued still lands in the failed set when it fails, and the
        // head of the waiting list is started.
        new MultiHandler(failed, 25, scheduler).onFailure(new Exception());
        assertEquals(List.of(requests[0]), started);
        assertTrue(queue.failed.contains(failed));
        AdResponse response = new AdResponse();
        // Success stores the response under its request and starts just the next waiting request.
        new MultiHandler(requests[0], 25, scheduler).onSuccess(response);
        assertEquals(response, queue.loaded.get(requests[0]));
        assertEquals(List.of(requests[0], requests[1]), started);
        // A request that drains on failure starts every waiting one.
        requests[1].drainOnFailure = true;
        new MultiHandler(requests[1], 25, scheduler).onFailure(new Exception());
        assertEquals(List.of(requests[0], requests[1], requests[2], requests[3], requests[4]), started);
    }

    @Test
    public void webBridgeEventsReachTheBridgeWithTheirParameters() {
        List<String> events = new ArrayList<>();
        WebViewBridge bridge = (name, data) -> events.add(name + " " + data);
        // The third constructor argument becomes the action field of an error event; the other
        // events carry no action, so null is passed for them.
        new MultiHandler(bridge, 0, "expand").dispatchError("bad url");
        MultiHandler handler = new MultiHandler(bridge, 0, null);
        handler.dispatchSizeChanged(1, 2, 320, 50);
        handler.dispatchStateChanged("expanded");
        handler.dispatchScreenInfo(1080, 1920, 1000, 1800, 2.5f, 90);
        // Each event arrives as its name plus a JSON object whose keys follow the order in which
        // the values were passed.
        assertEquals(List.of("onError {\"message\":\"bad url\",\"action\":\"expand\"}",
                "onSizeChanged {\"x\":1,\"y\":2,\"width\":320,\"height\":50}", "onStateChanged {\"state\":\"expanded\"}",
                "onScreenInfoChanged {\"width\":1080,\"height\":1920,\"maxSizeWidth\":1000,\"maxSizeHeight\":1800,"
                        + "\"density\":2.5,\"rotation\":90}"), events);
        // An error event with no bridge is dropped.
        new MultiHandler(null, 0, "close").dispatchError("gone");
        // Still four events: the close error with a null bridge went nowhere and threw nothing.
        assertEquals(4, events.size());
    }

    @Test
    public void pendingCallIsAOneWayTransactWithTheCallbackBinder() {
        List<Object> seen = new ArrayList<>();
        // Checks the interface token first, then logs the transaction code, the flags, the binder
        // read from the data parcel and the reply parcel.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("test.IService");
                seen.add(code);
                seen.add(flags);
                seen.add(data.readStrongBinder());
                seen.add(reply);
                return true;
            }
        };
        ServiceHolder holder = new ServiceHolder(0, false);
        // Pairs the local Binder with the descriptor that onTransact enforces, so a different
        // token would make enforceInterface throw.
        holder.service = new RemoteService(remote, "test.IService");
        CallbackStub callback = new CallbackStub();
        new MultiHandler(holder, 0, callback).dispatchPending();
        // Code 1, sent one-way, carrying the callback itself as its strong binder; List.of rejects
        // nulls, so the reply is checked on its own.
        assertEquals(List.of(1, Binder.FLAG_ONEWAY, callback), seen.subList(0, 3));
        // A one-way call hands over no reply parcel.
        assertNull(seen.get(3));
    }

    @Test
    public void validatorLoadedSendsItsMessageWithTheEventId() {
        List<Map> sent = new ArrayList<>();
        HtmlLoadLogger logger = new HtmlLoadLogger(sent::add);
        // Of the event map only id goes into the validatorHtmlLoaded message; the url entry is
        // dropped.
        new MultiHandler(logger, 0, Map.of("id", "v7", "url", "x")).onValidatorLoaded("page", 200, "", true);
        assertEquals(List.of(Map.of("messageType", "validatorHtmlLoaded", "id", "v7")), sent);
    }

    @Test
    public void paidStoragePreferencesKeepTheFourTypes() {
        MultiHandler prefs = new MultiHandler(context(), 29);
        prefs.putPreference("v", "s");
        prefs.putPreference(5L, "l");
        prefs.putPreference(true, "b");
        prefs.putPreference(3, "i");
        prefs.putPreference(1.5f, "f");
        prefs.removeKey("b");
        // Reads the paid_storage_sp preferences directly, with mode 0 meaning private, to see what
        // actually reached storage.
        Map stored = context().getSharedPreferences("paid_storage_sp", 0).getAll();
        // String, long and int values stay; the boolean was removed by key, and the float put left
        // no entry, since the map holds exactly three.
        assertEquals(Map.of("s", "v", "l", 5L, "i", 3), stored);
    }

    private static ConfigCache cache(String configs) {
        // Runnable::run makes the cache load on the calling thread; the supplier yields a
        // container with the given configs, no rollouts and timestamp 0.
        return new ConfigCache(Runnable::run, () -> new ConfigContainer(new JSONObject(configs), new JSONArray(), 0));
    }

    @Test
    public void remoteConfigStringsAreReadAndRolloutsParsed() throws Exception {
        ConfigCache active = cache("{\"color\":\"blue\"}");
        ConfigCache defaults = cache("{\"color\":\"red\",\"size\":\"7\"}");
        assertEquals("blue", MultiHandler.readConfigString(active, "color"));
        // The static read consults only the cache passed in, so size, held only by the defaults,
        // comes back null.
        assertNull(MultiHandler.readConfigString(active, "size"));
        ConfigCache broken = new ConfigCache(Runnable::run, () -> {
            throw new IOException("unreadable");
        });
        // A load that throws IOException reads as null rather than propagating.
        assertNull(MultiHandler.readConfigString(broken, "color"));

        MultiHandler handler = new MultiHandler(active, 0, defaults);
        JSONArray rollouts = new JSONArray("[{\"rolloutId\":\"r1\",\"variantId\":\"v1\",\"affectedParameterKeys\":[\"color\",\"size\"]},"
                + "{\"rolloutId\":\"r2\",\"variantId\":\"v2\",\"affectedParameterKeys\":[\"size\"]},"
                + "{\"rolloutId\":\"r3\",\"variantId\":\"v3\",\"affectedParameterKeys\":[\"none\"]}]");
        // Each affected key gives one assignment, valued from the active cache, else the defaults,
        // else the empty string, and stamped with the container's 9: color is blue, size is 7,
        // none is empty.
        Set parsed = handler.parseRollouts(new ConfigContainer(new JSONObject(), rollouts, 9)).assignments;
        assertEquals(Set.of(new RolloutAssignment("r1", "v1", "color", "blue", 9),
                new RolloutAssignment("r2", "v2", "size", "7", 9), new RolloutAssignment("r3", "v3", "none", "", 9)), parsed);

        // An entry with no variantId and no keys makes the whole parse throw ConfigException
        // instead of skipping that entry.
        rollouts.put(new JSONObject("{\"rolloutId\":\"r4\",\"affectedParameterKeys\":[]}"));
        try {
            handler.parseRollouts(new ConfigContainer(new JSONObject(), rollouts, 9));
            fail();
        } catch (ConfigException expected) {
        }
    }

    @Test
    public void backendIsFoundFromTheManifestAndMadeByReflection() {
        MultiHandler registry = new MultiHandler(context(), 6);
        // The name cct yields a CctBackendFactory; a name with no registered backend yields null.
        assertTrue(registry.createBackend("cct") instanceof CctBackendFactory);
        assertNull(registry.createBackend("legacy"));
    }

    private static SpannableStringBuilder text(int cursor) {
        // The span covers defgh, indices 3 to 7, and the cursor is placed where given.
        SpannableStringBuilder text = new SpannableStringBuilder("abcdefghij");
        text.setSpan(new DeletableSpan(), 3, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(text, cursor);
        return text;
    }

    private static String afterDelete(SpannableStringBuilder text, KeyEvent event, boolean forward) {
        // Joins the handler's boolean result and the text after the call into one string, so each
        // assert checks both.
        return MultiHandler.handleDeleteKey(text, event, forward) + " " + text;
    }

    @Test
    public void emojiSpanIsDeletedWholeOnBackspace() {
        KeyEvent del = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        // Backspace with the cursor at the span's end or inside it removes all five span
        // characters, leaving abcij.
        assertEquals("true abcij", afterDelete(text(8), del, false));
        assertEquals("true abcij", afterDelete(text(5), del, false));
        // At the span's start backspace is not handled and the text stays whole; forward delete
        // works the other way round.
        assertEquals("false abcdefghij", afterDelete(text(3), del, false));
        assertEquals("true abcij", afterDelete(text(3), del, true));
        assertEquals("false abcdefghij", afterDelete(text(8), del, true));
        KeyEvent shifted = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, KeyEvent.META_SHIFT_ON);
        // A shifted delete, or one with a non-empty selection, returns false and leaves the text
        // whole.
        assertEquals("false abcdefghij", afterDelete(text(8), shifted, false));
        SpannableStringBuilder range = text(8);
        Selection.setSelection(range, 4, 8);
        assertEquals("false abcdefghij", afterDelete(range, del, false));
    }

    /** An MPEG-2 pack: start code, SCR (90 kHz), mux rate, stuffing; an optional system header; one PES packet. */
    private static void pack(ByteArrayOutputStream out, long scr, int stuffing, boolean systemHeader) {
        // The SCR is split across five header bytes by shifts and masks, and the stuffing count is
        // ORed into the last header byte before that many zero bytes follow.
        out.writeBytes(new byte[] {0, 0, 1, (byte) 0xBA, (byte) (0x44 | (scr >> 30 & 7) << 3 | scr >> 28 & 3),
                (byte) (scr >> 20), (byte) ((scr >> 15 & 0x1F) << 3 | 4 | scr >> 13 & 3), (byte) (scr >> 5),
                (byte) ((scr & 0x1F) << 3 | 4), 1, 1, (byte) 0x89, (byte) 0xC3, (byte) (0xF8 | stuffing)});
        out.writeBytes(new byte[stuffing]);
        if (systemHeader) {
            out.writeBytes(new byte[] {0, 0, 1, (byte) 0xBB, 0, 6, 1, 2, 3, 4, 5, 6});
        }
        // A PES packet whose length field is 100, then 100 zero bytes, so a plain pack is 120
        // bytes and starts fall at 0, 132, 252, 375, 495, 615, 735 and 855.
        out.writeBytes(new byte[] {0, 0, 1, (byte) 0xE0, 0, 100});
        out.writeBytes(new byte[100]);
    }

    private static SeekInput input(byte[] data, int position) {
        // getPosition always returns the start given and every peek copies from that start, so the
        // seeker sees the bytes from there to the end.
        return new SeekInput() {
            public long getPosition() {
                return position;
            }

            public long getLength() {
                return data.length;
            }

            public void peekFully(byte[] target, int offset, int length) {
                System.arraycopy(data, position, target, offset, length);
            }
        };
    }

    @Test
    public void seekerFindsThePackNearestTheTarget() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] starts = new int[8];
        for (int i = 0; i < 8; i++) {
            starts[i] = out.size();
            // One pack every half second; the first carries a system header, the third stuffing.
            pack(out, i * 45000L, i == 2 ? 3 : 0, i == 0);
        }
        byte[] stream = out.toByteArray();
        MultiHandler seeker = new MultiHandler(new TimeAdjuster(0));

        // 1.2 s: the 1.0 s pack is the last one at or before the target.
        SeekResult found = seeker.seekTimestamp(input(stream, 0), 1200000);
        assertEquals(0, found.type);
        assertEquals(starts[2] + 4, found.position);
        // Within 0.1 s before the target the search stops at once, even at the last pack.
        SeekResult near = seeker.seekTimestamp(input(stream, starts[7]), 3550000);
        assertEquals(0, near.type);
        // Pack 7 starts at 855, so the position is 859.
        assertEquals(starts[7] + 4, near.position);

        // A window that starts past the target reports its first time.
        SeekResult over = seeker.seekTimestamp(input(stream, starts[5]), 1200000);
        assertEquals(-1, over.type);
        // Pack 5 is at 5 × 45000 ticks of 90 kHz, that is 2.5 s, the window's first time.
        assertEquals(2500000, over.timeUs);
        assertEquals(starts[5], over.position);

        // All packs before the target: the last time and the end of its pack.
        SeekResult under = seeker.seekTimestamp(input(stream, starts[4]), 9000000);
        assertEquals(-2, under.type);
        assertEquals(3500000, under.timeUs);
        // Pack 7 at 3.5 s is the last one, and its end is the end of the 975-byte stream.
        assertEquals(stream.length, under.position);

        seeker.writePadding();
        // Fifty zero bytes hold no pack start code, so no time is found.
        assertEquals(SeekResult.NO_TIMESTAMP, seeker.seekTimestamp(input(new byte[50], 0), 0));
    }
}
