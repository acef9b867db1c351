/*
 * Binder client for IVideoController that packs arguments into parcels from RemoteProxy and sends
 * numbered transactions. X1 sends transaction 8 and reads no reply. s sends transaction 11 and
 * converts the returned binder into an fw2.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class VideoControllerProxy extends RemoteProxy implements IVideoController {

	public VideoControllerProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController", 4);
	}

	@Override
	public final void X1(fw2 callbacks) throws RemoteException {
		Parcel parcel = obtainParcel();
		ParcelHelper.writeInterface(parcel, callbacks);
		transactNoResult(parcel, 8);
	}

	@Override
	public final float h() {
		throw null;
	}

	@Override
	public final float k() {
		throw null;
	}

	@Override
	public final float n() {
		throw null;
	}

	@Override
	public final fw2 s() throws RemoteException {
		fw2 callbacks;
		Parcel reply = transact(obtainParcel(), 11);
		IBinder binder = reply.readStrongBinder();
		// A null binder yields null rather than a proxy.
		if (binder == null) {
			callbacks = null;
		} else {
			IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
			// Uses the in-process implementation when queryLocalInterface finds one; otherwise it
			// wraps the raw binder.
			callbacks = localInterface instanceof fw2 ? (fw2) localInterface : new fw2(binder);
		}
		// The reply is recycled only after the binder has been read from it.
		reply.recycle();
		return callbacks;
	}
}
