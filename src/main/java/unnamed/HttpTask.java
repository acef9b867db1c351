package unnamed;

/** Polls its request each frame; once it has ended, stops being tracked and hands the request to its owner. */
public final class HttpTask extends PendingTask {

	public HttpRequest request;
	public Object owner;

	@Override
	public void process() {
		if (request.running) {
			return;
		}
		AsyncUtil.untrack(this);
		((StoreQuery) owner).onHttpRequestComplete((UrlRequest) request);
	}
}
