package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class VideoControllerProxy extends ox0 implements tv2 {

	public VideoControllerProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController", 4);
	}

	@Override
	public final void X1(fw2 callbacks) {
		Parcel parcel = f1();
		fs1.e(parcel, callbacks);
		u2(parcel, 8);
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
	public final fw2 s() {
		fw2 callbacks;
		Parcel reply = d2(f1(), 11);
		IBinder binder = reply.readStrongBinder();
		if (binder == null) {
			callbacks = null;
		} else {
			IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
			callbacks = localInterface instanceof fw2 ? (fw2) localInterface : new fw2(binder);
		}
		reply.recycle();
		return callbacks;
	}
}
