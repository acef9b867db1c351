package unnamed;

/** The menu title: a row of letter tiles, kept in tiles in the order they were added. */
public final class ButtonRow extends Actor {

	public ItemArray tiles = new ItemArray(8);

	public ButtonRow(int kind) {
	}

	@Override
	public void init() {
		super.init();
		tiles = new ItemArray(8);
	}

	@Override
	public void addChild(Actor child, int z) {
		super.addChild(child, z);
		tiles.add(child);
	}

	/** Colours a tile in the theme: the first in the accent colour, the others in the primary one. */
	public void styleTile(TitleTile tile, boolean first) {
		tile.setColor(first ? ThemeColors.accentColor : ThemeColors.primaryColor);
		tile.label.setColor(ThemeColors.nightMode ? ThemeColors.altBackgroundColor : ReflectUtil.WHITE);
	}
}
