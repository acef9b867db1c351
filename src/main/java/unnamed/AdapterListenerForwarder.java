package unnamed;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdapterListenerForwarder extends i3 {

	public final AbstractAdViewAdapter adapter;
	public final g50 listener;

	public AdapterListenerForwarder(AbstractAdViewAdapter abstractAdViewAdapter, g50 listener) {
		adapter = abstractAdViewAdapter;
		this.listener = listener;
	}

	@Override
	public final void a() {
		o24 forwarder = (o24) listener;
		forwarder.getClass();
		AppUtils.checkMainThread("#008 Must be called on the main UI thread.");
		ov2.d("Adapter called onAdClosed.");
		try {
			((j42) forwarder.r).c();
		} catch (RemoteException e) {
			ov2.l("#007 Could not call remote method.", e);
		}
	}

	@Override
	public final void c() {
		o24 forwarder = (o24) listener;
		forwarder.getClass();
		AppUtils.checkMainThread("#008 Must be called on the main UI thread.");
		mz0 settings = (mz0) forwarder.s;
		if (((pw) forwarder.t) == null) {
			if (settings == null) {
				ov2.l("#007 Could not call remote method.", null);
				return;
			} else if (!settings.m) {
				ov2.d("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
				return;
			}
		}
		ov2.d("Adapter called onAdImpression.");
		try {
			((j42) forwarder.r).k();
		} catch (RemoteException e) {
			ov2.l("#007 Could not call remote method.", e);
		}
	}

	@Override
	public final void s() {
		o24 forwarder = (o24) listener;
		forwarder.getClass();
		AppUtils.checkMainThread("#008 Must be called on the main UI thread.");
		mz0 settings = (mz0) forwarder.s;
		if (((pw) forwarder.t) == null) {
			if (settings == null) {
				ov2.l("#007 Could not call remote method.", null);
				return;
			} else if (!settings.n) {
				ov2.d("Could not call onAdClicked since setOverrideClickHandling is not set to true");
				return;
			}
		}
		ov2.d("Adapter called onAdClicked.");
		try {
			((j42) forwarder.r).b();
		} catch (RemoteException e) {
			ov2.l("#007 Could not call remote method.", e);
		}
	}

	@Override
	public final void b(i30 loadError) {
		((o24) listener).n(loadError);
	}

	@Override
	public final void f() {
	}

	@Override
	public final void g() {
		o24 forwarder = (o24) listener;
		forwarder.getClass();
		AppUtils.checkMainThread("#008 Must be called on the main UI thread.");
		ov2.d("Adapter called onAdOpened.");
		try {
			((j42) forwarder.r).j();
		} catch (RemoteException e) {
			ov2.l("#007 Could not call remote method.", e);
		}
	}
}
