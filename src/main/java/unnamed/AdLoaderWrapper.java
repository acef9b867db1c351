/*
 * Builds an ad loader from the factory's inner factory, the context and the ad unit id, and
 * exposes it through lw2. The constructor also registers a LoaderListener that ties this wrapper
 * to the backend. The three interface methods then forward a request, a wrapped null object and a
 * C() call to that loader.
 */
package unnamed;

import android.content.Context;

public final class AdLoaderWrapper implements lw2 {
	public final n33 delegate;
	public final long timeoutMillis;

	public AdLoaderWrapper(long timeoutMillis, Context context, AdLoaderBackend backend, hg2 factory, String adUnitId) {
		this.timeoutMillis = timeoutMillis;
		hg2 innerFactory = factory.b;
		LoaderProgressTracker progress = new LoaderProgressTracker();
		// Fails fast with NullPointerException on a null ad unit id, before any loader is built.
		adUnitId.getClass();
		AdLoaderComponent builder = new AdLoaderComponent(innerFactory, context, adUnitId, progress);
		uh4 loader = (uh4) builder.r;
		this.delegate = (n33) loader.d();
		LoaderListener wrapper = new LoaderListener(this, backend);
		delegate.f4(wrapper);
	}

	@Override
	public final void a(AdRequestParcel request) {
		delegate.N0(request);
	}

	@Override
	public final void d() {
		ObjectWrapper wrapper = ObjectWrapper.wrap(null);
		delegate.a3(wrapper);
	}

	@Override
	public final void f() {
		delegate.C();
	}
}
