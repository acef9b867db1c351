/*
 * Relays ad lifecycle events from a mediation adapter to a listener cast to o24, which passes each
 * one on to its remote listener. Each relay except the load-failure one checks the main UI thread,
 * logs the event and calls the remote method. A RemoteException from that call becomes a warning
 * log instead of an exception. Impression and click relays are gated when o24's t is null: they go
 * through only if its s settings exist and carry the matching override flag.
 */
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
		// The cast throws ClassCastException if the constructor received a listener that is not an
		// o24.
		o24 forwarder = (o24) listener;
		forwarder.getClass();
		Checks.checkMainThread("#008 Must be called on the main UI thread.");
		AdLog.debug("Adapter called onAdClosed.");
		try {
			forwarder.listener.onAdClosed();
		} catch (RemoteException e) {
			AdLog.warn("#007 Could not call remote method.", e);
		}
	}

	@Override
	public final void c() {
		o24 forwarder = (o24) listener;
		forwarder.getClass();
		Checks.checkMainThread("#008 Must be called on the main UI thread.");
		mz0 settings = (mz0) forwarder.s;
		// A non-null t skips the gate entirely. Otherwise missing settings drop the impression
		// with a warning, and a false m flag drops it with a debug line.
		if (((pw) forwarder.t) == null) {
			if (settings == null) {
				AdLog.warn("#007 Could not call remote method.", null);
				return;
			} else if (!settings.m) {
				AdLog.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
				return;
			}
		}
		AdLog.debug("Adapter called onAdImpression.");
		try {
			forwarder.listener.onAdImpression();
		} catch (RemoteException e) {
			AdLog.warn("#007 Could not call remote method.", e);
		}
	}

	@Override
	public final void s() {
		o24 forwarder = (o24) listener;
		forwarder.getClass();
		Checks.checkMainThread("#008 Must be called on the main UI thread.");
		mz0 settings = (mz0) forwarder.s;
		// The same gate as the impression relay, but it reads the n flag instead of m.
		if (((pw) forwarder.t) == null) {
			if (settings == null) {
				AdLog.warn("#007 Could not call remote method.", null);
				return;
			} else if (!settings.n) {
				AdLog.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
				return;
			}
		}
		AdLog.debug("Adapter called onAdClicked.");
		try {
			forwarder.listener.onAdClicked();
		} catch (RemoteException e) {
			AdLog.warn("#007 Could not call remote method.", e);
		}
	}

	/**
	 * Load failures go straight to o24.n, without the main-thread check or logging done here by
	 * the other relays.
	 */
	@Override
	public final void b(MediationError loadError) {
		((o24) listener).n(loadError);
	}

	/**
	 * This event is intentionally not relayed.
	 */
	@Override
	public final void f() {
	}

	@Override
	public final void g() {
		o24 forwarder = (o24) listener;
		forwarder.getClass();
		Checks.checkMainThread("#008 Must be called on the main UI thread.");
		AdLog.debug("Adapter called onAdOpened.");
		try {
			forwarder.listener.onAdOpened();
		} catch (RemoteException e) {
			AdLog.warn("#007 Could not call remote method.", e);
		}
	}
}
