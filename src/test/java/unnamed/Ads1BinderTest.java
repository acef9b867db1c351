/*
 * Drives the ads binder glue under Robolectric without a second process. Overlay extends
 * AdOverlayStub and logs each callback, so transact calls with hand-built parcels can be checked
 * against the stub's mapping from code to callback. Remote and an anonymous Binder play the far
 * side for RemoteServiceProxy and VideoControllerProxy, recording codes and arguments and writing
 * replies. The last test writes a ResponseInfoParcel to a Parcel, reads it back and converts it.
 * Every request parcel starts with the interface token from call, which the receiving side checks
 * before it reads any argument.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ads1BinderTest {
    /**
     * A parcel must carry this token; with another one the stub throws SecurityException, as the
     * second test shows.
     */
    private static final String OVERLAY = "com.google.android.gms.ads.internal.overlay.client.IAdOverlay";

    static final class Overlay extends AdOverlayStub {
        final List<String> calls = new ArrayList<>();
        boolean finishing;

        /**
         * Logging the "k" value tells a parcelled bundle ("create v") from a null one ("create
         * null").
         */
        public void onCreate(Bundle b) { calls.add("create " + (b == null ? null : b.getString("k"))); }
        public void onStart() { calls.add("start"); }
        public void onResume() { calls.add("resume"); }
        public void onPause() { calls.add("pause"); }
        public void onStop() { calls.add("stop"); }
        /**
         * The marker lets the test see that the bundle given to this callback comes back in the
         * reply of code 6.
         */
        public void onSaveInstanceState(Bundle b) { b.putString("saved", "yes"); calls.add("save"); }
        public void onBackPressed() { calls.add("back"); }
        public void onDestroy() { calls.add("destroy"); }
        public void onRestart() { calls.add("restart"); }
        public void onFinish() { calls.add("finish"); }
        /**
         * Code 11 writes this as an int, which the first test reads as 1 once finishing is set.
         */
        public boolean isFinishing() { return finishing; }
        public void onActivityResult(int req, int res, Intent i) { calls.add("result " + req + " " + res + " " + i.getAction()); }
        public void onRelease() { calls.add("release"); }
        public void onRequestPermissionsResult(int req, String[] p, int[] g) { calls.add("perm " + req + " " + p[0] + " " + g[0]); }
    }

    /**
     * Only the token is written; callers append the arguments in the order the receiving side
     * reads them.
     */
    private static Parcel call(String descriptor) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    @Test
    public void overlayTransactionsReachTheCallbacks() throws RemoteException {
        Overlay overlay = new Overlay();
        Parcel reply = Parcel.obtain();
        // These codes take no arguments; in this order they reach start, resume, pause, stop,
        // back, destroy, restart, finish and release, the first nine entries of the expected log.
        for (int code : new int[] {2, 3, 4, 5, 7, 8, 9, 10, 14}) {
            assertTrue(overlay.transact(code, call(OVERLAY), reply, 0));
        }
        Bundle state = new Bundle();
        state.putString("k", "v");
        Parcel data = call(OVERLAY);
        ParcelHelper.writeBundle(data, state);
        overlay.transact(1, data, reply, 0);
        data = call(OVERLAY);
        // A bare 0 in place of the bundle makes the stub pass null, logged as "create null".
        data.writeInt(0);
        overlay.transact(1, data, reply, 0);
        data = call(OVERLAY);
        // 7 and -1 come back as the request and result codes in "result 7 -1 go"; the 1 comes
        // before the Intent written by writeToParcel.
        data.writeInt(7);
        data.writeInt(-1);
        data.writeInt(1);
        new Intent("go").writeToParcel(data, 0);
        overlay.transact(12, data, reply, 0);
        data = call(OVERLAY);
        // Code 15 reads the request code, the permission array and the grant array, logged as
        // "perm 3 cam 0".
        data.writeInt(3);
        data.writeStringArray(new String[] {"cam"});
        data.writeIntArray(new int[] {0});
        overlay.transact(15, data, reply, 0);
        data = call(OVERLAY);
        // Code 13 takes a binder and adds nothing to the log; only its true return is checked.
        data.writeStrongBinder(ObjectWrapper.wrap("x").asBinder());
        assertTrue(overlay.transact(13, data, reply, 0));
        assertEquals(List.of("start", "resume", "pause", "stop", "back", "destroy", "restart", "finish", "release",
                "create v", "create null", "result 7 -1 go", "perm 3 cam 0"), overlay.calls);

        // The saved state goes back in the reply with what the callback put in it.
        data = call(OVERLAY);
        ParcelHelper.writeBundle(data, new Bundle());
        // The reply holds the no-exception header, then the bundle; readException has to consume
        // the header before the bundle can be read.
        overlay.transact(6, data, reply, 0);
        reply.readException();
        assertEquals("yes", ParcelHelper.readParcelable(reply, Bundle.CREATOR).getString("saved"));

        overlay.finishing = true;
        // Code 11 takes no arguments and answers isFinishing as an int after the header.
        overlay.transact(11, call(OVERLAY), reply, 0);
        reply.readException();
        assertEquals(1, reply.readInt());
    }

    @Test
    public void overlayRefusesUnreadDataWrongTokenAndUnknownCodes() throws RemoteException {
        Overlay overlay = new Overlay();
        Parcel reply = Parcel.obtain();
        Parcel extra = call(OVERLAY);
        extra.writeInt(0);
        // The 5 after the null-bundle 0 is left unread, and the stub refuses a parcel with unread
        // data.
        extra.writeInt(5);
        // As over IPC, an exception from the stub may come back in the reply.
        assertThrows(BadParcelableException.class, () -> {
            overlay.transact(1, extra, reply, 0);
            reply.readException();
        });
        Parcel reply2 = Parcel.obtain();
        assertThrows(SecurityException.class, () -> {
            overlay.transact(2, call("other"), reply2, 0);
            reply2.readException();
        });
        // 16 lies past the last handled code, so transact returns false; none of the three refused
        // calls reaches a callback.
        assertFalse(overlay.transact(16, call(OVERLAY), reply, 0));
        assertTrue(overlay.calls.isEmpty());
    }

    /** A remote end that records each call and answers with the binder it is given. */
    static final class Remote extends Binder {
        /**
         * Gets the code, then each argument in read order, in one flat list.
         */
        final List<Object> seen = new ArrayList<>();
        IBinder answer;
        RuntimeException failure;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // The proxy must send the token it was built with; a different one would make
            // enforceInterface throw.
            data.enforceInterface("loader");
            seen.add(code);
            seen.add(data.readStrongBinder());
            seen.add(data.readString());
            seen.add(data.readInt());
            if (code == 8) {
                seen.add(data.readStrongBinder());
            }
            // With failure set the exception goes into the reply, and the proxy rethrows it, as
            // the last assertion of the loader test shows.
            if (failure != null) {
                reply.writeException(failure);
            } else {
                reply.writeNoException();
                reply.writeStrongBinder(answer);
            }
            return true;
        }
    }

    @Test
    public void loaderProxySendsEachCallAndReadsTheWrapperBack() throws RemoteException {
        Remote remote = new Remote();
        ObjectWrapper context = ObjectWrapper.wrap("ctx");
        ObjectWrapper extra = ObjectWrapper.wrap("extra");
        ObjectWrapper module = ObjectWrapper.wrap("module");
        remote.answer = module.asBinder();
        RemoteServiceProxy proxy = new RemoteServiceProxy(remote, "loader", 0);

        // assertSame: the proxy gives back the very wrapper whose binder was answered.
        assertSame(module, proxy.queryFirst(context, "ads", 3));
        assertSame(module, proxy.querySecond(context, "ads", 4));
        assertSame(module, proxy.queryWithExtra(context, "ads", 5, extra));
        IBinder c = context.asBinder();
        // Records the code each method sends (queryFirst 4, querySecond 2, queryWithExtra 8) and
        // the arguments in order: context binder, name, number, then the extra binder for code 8.
        assertEquals(List.of(4, c, "ads", 3, 2, c, "ads", 4, 8, c, "ads", 5, extra.asBinder()), remote.seen);

        Binder plain = new Binder();
        remote.answer = plain;
        // A plain Binder has no wrapper behind it, yet the result's asBinder is that Binder; a
        // null context is accepted.
        assertSame(plain, proxy.queryFirst(null, "ads", 1).asBinder());
        remote.answer = null;
        // A null answer gives null, not an empty wrapper.
        assertNull(proxy.querySecond(context, "ads", 1));
        remote.failure = new IllegalStateException("no module");
        assertThrows(IllegalStateException.class, () -> proxy.queryFirst(context, "ads", 1));
    }

    @Test
    public void videoControllerSetsAndGetsLifecycleCallbacks() throws RemoteException {
        String controller = "com.google.android.gms.ads.internal.client.IVideoController";
        String callbacksDescriptor = "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks";
        List<Integer> codes = new ArrayList<>();
        IBinder[] stored = new IBinder[1];
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(controller);
                codes.add(code);
                // Code 8 keeps the binder it is sent, and code 11 answers with the kept one, null
                // before anything is kept.
                if (code == 8) {
                    stored[0] = data.readStrongBinder();
                }
                reply.writeNoException();
                if (code == 11) {
                    reply.writeStrongBinder(stored[0]);
                }
                return true;
            }
        };
        VideoControllerProxy proxy = new VideoControllerProxy(remote);
        assertNull(proxy.s());

        Binder remoteCallbacks = new Binder();
        proxy.X1(new fw2(remoteCallbacks));
        fw2 read = proxy.s();
        assertSame(remoteCallbacks, read.asBinder());

        Binder localBinder = new Binder();
        fw2 local = new fw2(localBinder);
        // With an interface attached under the callbacks descriptor, queryLocalInterface on this
        // binder returns local, which the next assertSame expects back.
        localBinder.attachInterface(local, callbacksDescriptor);
        proxy.X1(local);
        assertSame(local, proxy.s());
        assertEquals(List.of(11, 8, 11, 8, 11), codes);
    }

    @Test
    public void responseInfoParcelIsReadBackAndConverted() {
        Binder info = new Binder();
        ResponseInfoInterface local = () -> info;
        // This parcel has neither a cause nor a binder, so its conversions at the end come out
        // with null fields.
        ResponseInfoParcel cause = new ResponseInfoParcel(1, "inner", "inner.domain", null, null);
        ResponseInfoParcel error = new ResponseInfoParcel(3, "No fill.", "com.google.android.gms.ads", cause, info);
        Parcel parcel = Parcel.obtain();
        error.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResponseInfoParcel read = ResponseInfoParcel.CREATOR.createFromParcel(parcel);
        // Every byte written is read back, so writeToParcel and CREATOR agree on the fields and
        // their order.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals(3, read.errorCode);
        assertEquals("No fill.", read.responseId);
        assertEquals("com.google.android.gms.ads", read.adapterClassName);
        assertEquals("inner.domain", read.cause.adapterClassName);
        assertSame(info, read.binder);

        // The message is taken from responseId ("No fill.", "inner"), and the cause chain is
        // converted down to the inner cause, which ends it with null.
        AdapterResponseInfo adError = read.toAdError();
        assertEquals(3, adError.code);
        assertEquals("No fill.", adError.message);
        assertEquals(1, adError.cause.code);
        assertEquals("inner", adError.cause.message);
        assertNull(adError.cause.cause);

        // The response info is the in-process interface when the binder has one, else a proxy.
        assertTrue(read.toResponseInfo().responseInfo.delegate instanceof ResponseInfoProxy);
        info.attachInterface(local, "com.google.android.gms.ads.internal.client.IResponseInfo");
        ResponseInfoModel loadError = read.toResponseInfo();
        assertSame(local, loadError.responseInfo.delegate);
        // domain is taken from adapterClassName.
        assertEquals("com.google.android.gms.ads", loadError.domain);
        // Without a binder the parcel gives no response info, and its missing cause maps to null.
        assertNull(cause.toResponseInfo().responseInfo);
        assertNull(cause.toResponseInfo().cause);
    }
}
