package unnamed;

/** Full-screen dim layer shown while the game is busy. */
public final class Overlay extends ImageNode {

	public final void build() {
		init();
		setTexture(ResourceLoader.assets.getTexture("nuts_square_white_16.png"));
		setSize(ThemeColors.screenWidth, ThemeColors.screenHeight, true, true);
		setColor(new int[] {0, 0, 0});
		setAlpha(0.5f);
		visible = false;
	}

	public final void setActive(boolean active) {
		visible = active;
	}
}
