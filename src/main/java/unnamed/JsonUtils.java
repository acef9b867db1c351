package unnamed;

/** The game's globals: the wallet, the level data with its progress, and the ad and rating settings. */
public final class JsonUtils {

	public static ParamsBuilder appConfig = null;
	public static GameState gameState = new GameState();
	/** 0 asks for a rating with a reward, 1 without; 2 or more never asks. */
	public static int rateMode = 0;
	public static boolean rateShown = false;
	public static boolean adsEnabled = true;
	/** Puzzles between two interstitial ads, and before the first one. */
	public static int adInterval = 3;
	public static int adInitialDelay = 2;
	/** Key of the rewarded offer. */
	public static String configKey = "free_tokens";
	/** The promo query; an empty one (not ready) until the answer of the promo server has come. */
	public static StoreQuery promo = new StoreQuery();

	/** The JSON object text holds, or null when it holds another item. */
	public static JsonNode parse(String text) {
		Value item = JsonReader.parse(text);
		return item instanceof JsonNode ? (JsonNode) item : null;
	}
}
