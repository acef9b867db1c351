package unnamed;

/** The game's fonts, all drawn from mojo_font.png. */
public final class Fonts {

	public static final String FONT_PATH = "mojo_font.png";

	public static Font mainFont;
	public static Font titleFont;
	public static Font iconFont;

	/** Loads the fonts once the assets are reachable. */
	public static void load(AssetCache assets) {
		mainFont = new Font(assets.getTexture(FONT_PATH));
		titleFont = mainFont;
		iconFont = mainFont;
	}
}
