package unnamed;

/**
 * The language list, shown at the first start while no language is chosen and from the menu's globe button. A pick is
 * stored under "language", the game data of that language is read and the menu comes back in it.
 */
public final class LanguageScreen extends SceneNode {

	public LabelNode[] options;

	public final void build() {
		init();
		ImageNode background = new ImageNode();
		background.setTexture(ResourceLoader.assets.getTexture("nuts_square_white_16.png"));
		background.anchorX = 0.0f;
		background.anchorY = 0.0f;
		background.setSize(width, height, true, true);
		if (ThemeColors.nightMode) {
			background.setColor(ThemeColors.altBackgroundColor);
		}
		addChild(background);
		int[] textColor = ThemeColors.nightMode ? ThemeColors.altTextColor : ThemeColors.textColor;
		LabelNode title = new LabelNode();
		title.setup(Strings.languageCaption[ResourceLoader.language < 0 ? 0 : ResourceLoader.language], Fonts.titleFont, 1.0f, 1, 0.0f, "");
		title.setScale(getSceneHeight() * 0.06f / title.height);
		title.setColor(textColor);
		title.x = width * 0.5f;
		title.y = getTopInset() + getSceneHeight() * 0.2f;
		addChild(title);
		options = new LabelNode[Strings.languageNames.length];
		for (int i = 0; i < options.length; i++) {
			LabelNode option = new LabelNode();
			option.setup(Strings.languageNames[i], Fonts.mainFont, 1.0f, 1, 0.0f, "");
			option.setScale(getSceneHeight() * 0.045f / option.height);
			option.setColor(i == ResourceLoader.language ? ThemeColors.accentColor : textColor);
			option.x = width * 0.5f;
			option.y = getTopInset() + getSceneHeight() * (0.35f + 0.1f * i);
			addChild(option);
			options[i] = option;
		}
	}

	/** A tap on a language picks it; back returns to the menu unchanged once a language is chosen. */
	@Override
	public final boolean handleInput() {
		if (ResourceLoader.language >= 0
				&& (Input.keys.getPressCount(Input.KEY_ESCAPE) != 0 || Input.getMenuCount() != 0 || ResourceLoader.backRequest.pending)) {
			ResourceLoader.backRequest.pending = false;
			showMenu();
			return true;
		}
		if (Input.getTouchCount() != 0) {
			for (int i = 0; i < options.length; i++) {
				if (options[i].contains(Input.touchX(), Input.touchY())) {
					ResourceLoader.soundPlayer.play(0);
					choose(i);
					return true;
				}
			}
		}
		return false;
	}

	public final void choose(int language) {
		ResourceLoader.language = language;
		ResourceLoader.prefs.putInt("language", language);
		ResourceLoader.prefs.flush();
		AppState.prepare();
		showMenu();
	}

	public final void showMenu() {
		GameMenuScreen menu = new GameMenuScreen();
		menu.buildLayout();
		ResourceLoader.setScreen(menu);
	}
}
