package unnamed;

// Smallest form of the game's globals the runtime files need: the wallet.
public final class JsonUtils {

	public static ParamsBuilder appConfig = null;
}
