package unnamed;

/**
 * The game's query of its promo server: ServiceHolder.create sends an HTTP GET of baseUrl + productId. Once the answer
 * has come, data is its JSON object (appId, adId, reward, title_<language>, text_<language>) and JsonUtils.promo is
 * this query.
 */
public final class StoreQuery {

	/** The promo server: the system property promo.baseUrl, else this machine. */
	public static String baseUrl = System.getProperty("promo.baseUrl", "http://127.0.0.1:8731/");

	public Object requests;
	public boolean done;
	public String result;
	public String error;
	public Object callback;
	public Object productId;
	public JsonNode data;

	/** Told by the HttpTask of request once it has ended: keeps the answer (status 200) or the error. */
	public void onHttpRequestComplete(UrlRequest request) {
		done = true;
		if (request.status != 200) {
			error = "HTTP " + request.status;
			return;
		}
		result = request.body;
		data = JsonUtils.parse(result);
		JsonUtils.promo = this;
	}

	/** True when the promo has come and was not answered yet (nothing stored under its adId). */
	public boolean isReady() {
		return data != null && ResourceLoader.prefs.getInt(data.getString("adId", "ad_id"), 0) == 0;
	}
}
