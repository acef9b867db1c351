/*
 * Top bar actor for puzzle screens. buildLayout creates a background, a back-arrow hit square and
 * action buttons. handleTouch routes touches to them, and setButtonValue updates amounts and
 * reflows later items. Content depends on the screen passed in: a PuzzleScreen gets title and
 * subtitle labels, and a PuzzleMapScreen gets a second button and a bonus panel. Items are placed
 * right to left, each offset from the left edge of the previous one. buildLayout must run before
 * the other methods, which dereference its nodes.
 */
package unnamed;

public final class NutsHud extends Actor {

	/**
	 * Created by buildLayout for every screen type.
	 */
	public ActionButton firstButton = null;

	/**
	 * Non-null only for a PuzzleMapScreen; handleTouch tests it before use.
	 */
	public ActionButton secondButton = null;

	/**
	 * Created in the same branch as secondButton.
	 */
	public BonusPanel bonusPanel = null;

	public SceneNode screenNode = null;

	public ImageNode bgImage = null;

	public LabelNode txtTitle = null;

	public LabelNode txtSubtitle = null;

	public Actor backSprite = null;

	public int state = 0;

	public final void buildLayout(float width, float height, SceneNode screen) {
		init();
		setSize(width, height, true, true);
		screenNode = screen;
		ImageNode image = new ImageNode();
		image.setTexture(ResourceLoader.assets.getTexture("nuts_square_white_16.png"));
		bgImage = image;
		if (ThemeColors.nightMode) {
			image.setColor(ThemeColors.altBackgroundColor);
		}
		bgImage.setSize(width, height, true, true);
		Actor bg = bgImage;
		// Anchoring the top-left corner at (0, height) makes the image cover the bar from 0 up to
		// height.
		bg.anchorX = 0.0f;
		bg.anchorY = 1.0f;
		bg.x = 0.0f;
		bg.y = height;
		addChild(bg);
		// Labels exist only on a PuzzleScreen; elsewhere txtTitle and txtSubtitle stay null.
		if (ReflectUtil.asInstance(PuzzleScreen.class, screenNode) != null) {
			LabelNode text = new LabelNode();
			text.setup("", Fonts.mainFont, 1.0f, 1, 0.0f, "");
			txtTitle = text;
			// Scales the title to half the bar height times TextScale.factor. For example, bar
			// height 100, factor 1 and natural text height 40 give scale 1.25.
			text.setScale(((0.5f * height) * TextScale.factor) / text.height);
			LabelNode label = txtTitle;
			label.anchorX = 0.5f;
			label.anchorY = 0.0f;
			label.x = width * 0.5f;
			label.y = height * 0.03f;
			if (ThemeColors.nightMode) {
				label.setColor(ThemeColors.altTextColor);
			} else {
				label.setColor(ThemeColors.textColor);
			}
			addChild(txtTitle);
			LabelNode text2 = new LabelNode();
			text2.setup("", Fonts.mainFont, 1.0f, 1, 0.0f, "");
			txtSubtitle = text2;
			text2.setScale((0.45f * height) / text2.height);
			LabelNode subtitle = txtSubtitle;
			subtitle.anchorX = 0.5f;
			subtitle.anchorY = 0.0f;
			// The subtitle's bottom sits 20% of the title's height below the title's bottom edge.
			float subtitleY = txtTitle.getBottom() - (txtTitle.height * 0.2f);
			subtitle.x = width * 0.5f;
			subtitle.y = subtitleY;
			if (ThemeColors.nightMode) {
				subtitle.setColor(ThemeColors.altSubtitleColor);
			} else {
				subtitle.setColor(ThemeColors.subtitleColor);
			}
			addChild(txtSubtitle);
		}
		Actor actor = new Actor();
		actor.init();
		backSprite = actor;
		// A square as wide as the bar is tall, anchored at the lower-left corner; handleTouch
		// hit-tests against it.
		actor.setSize(height, height, true, true);
		Actor back = backSprite;
		back.anchorX = 0.0f;
		back.anchorY = 0.0f;
		addChild(back);
		ImageNode image2 = new ImageNode();
		image2.setTexture(ResourceLoader.assets.getTexture("images/arrow_left.png"));
		// The arrow is sized to 70% of the square's height and placed at the square's centre.
		image2.setScale((backSprite.height * 0.7f) / image2.height);
		Actor arrowParent = backSprite;
		float arrowX = arrowParent.width * 0.5f;
		float arrowY = arrowParent.height * 0.5f;
		image2.x = arrowX;
		image2.y = arrowY;
		if (ThemeColors.nightMode) {
			image2.setColor(ThemeColors.altTextColor);
		} else {
			image2.setColor(ThemeColors.arrowColor);
		}
		backSprite.addChild(image2);
		ActionButton button = new ActionButton();
		button.initButton(0, height * 0.7f);
		firstButton = button;
		button.anchorX = 1.0f;
		button.anchorY = 0.5f;
		button.x = width * 0.98f;
		button.y = height * 0.45f;
		button.setValue(JsonUtils.appConfig.getAmount(0));
		addChild(firstButton);
		if (ReflectUtil.asInstance(PuzzleMapScreen.class, screenNode) != null) {
			ActionButton button2 = new ActionButton();
			button2.initButton(1, height * 0.7f);
			secondButton = button2;
			button2.anchorX = 1.0f;
			button2.anchorY = 0.5f;
			// Gap of 0.4 bar heights left of firstButton; setButtonValue repeats this formula when
			// the first value changes.
			button2.x = firstButton.getLeft() - (height * 0.4f);
			button2.y = height * 0.45f;
			secondButton.setValue(JsonUtils.appConfig.getAmount(1));
			addChild(secondButton);
			BonusPanel panel = new BonusPanel();
			panel.countLabel = null;
			panel.icon = null;
			panel.count = 0;
			panel.tag = null;
			// Panel height is 60% of the bar, with a nominal width of 1; children are placed by
			// offsets from the icon.
			float height2 = height * 0.6f;
			panel.init();
			panel.setSize(1.0f, height2, true, true);
			ImageNode image3 = new ImageNode();
			image3.setTexture(ResourceLoader.assets.getTexture("nuts_circle_white_256.png"));
			panel.icon = image3;
			float iconSize = height2 * 0.8f;
			image3.setScale(iconSize / image3.height);
			ImageNode icon = panel.icon;
			icon.anchorX = 0.0f;
			icon.anchorY = 0.5f;
			icon.x = 0.0f;
			icon.y = height2 * 0.5f;
			icon.setColor(ThemeColors.palette[1]);
			panel.addChild(panel.icon);
			LabelNode text3 = new LabelNode();
			StringBuilder sb = new StringBuilder();
			sb.append("+");
			sb.append(RuntimeUtils.increment);
			text3.setup(sb.toString(), Fonts.mainFont, 1.0f, 1, 0.0f, "");
			Actor iconBounds = panel.icon;
			float scaleX = (0.8f * iconBounds.width) / text3.width;
			float scaleY = (0.8f * iconBounds.height) / text3.height;
			// Takes the smaller ratio so the "+N" text fits within 80% of the icon both ways. For
			// example, icon 80x80 and text 100x40 give min(0.64, 1.6) = 0.64.
			text3.setScale(scaleX < scaleY ? scaleX : scaleY);
			Actor iconParent = panel.icon;
			float textX = iconParent.width * 0.5f;
			float textY = iconParent.height * 0.54f;
			text3.x = textX;
			text3.y = textY;
			iconParent.addChild(text3);
			LabelNode text4 = new LabelNode();
			text4.setup("", Fonts.mainFont, 1.0f, 1, 0.0f, "");
			panel.countLabel = text4;
			text4.setScale(iconSize / text4.height);
			LabelNode label2 = panel.countLabel;
			label2.anchorX = 0.0f;
			label2.anchorY = 0.5f;
			label2.x = panel.icon.width * 1.1f;
			label2.y = height2 * 0.54f;
			if (ThemeColors.nightMode) {
				label2.setColor(ThemeColors.altTextColor);
			} else {
				label2.setColor(ThemeColors.textColor);
			}
			panel.addChild(panel.countLabel);
			panel.setProgress(0, 0);
			bonusPanel = panel;
			panel.anchorX = 1.0f;
			panel.anchorY = 0.5f;
			// Right edge sits 0.25 bar heights left of secondButton, the same gap setButtonValue
			// restores.
			panel.x = secondButton.getLeft() - (height * 0.25f);
			panel.y = height * 0.45f;
			addChild(bonusPanel);
		}
	}

	/**
	 * Returns true when the touch was handled. A touch on the back square plays sound 0 and then
	 * acts by screen type: it opens the reward dialog, or it replaces the screen with a freshly
	 * built GameMenuScreen. Any other touch is offered to the first button and then the second.
	 */
	public final boolean handleTouch() {
		if (Input.getTouchCount() == 0) {
			return false;
		}
		if (backSprite.contains(Input.touchX(), Input.touchY())) {
			ResourceLoader.soundPlayer.play(0);
			if (ReflectUtil.asInstance(PuzzleScreen.class, screenNode) != null) {
				((PuzzleScreen) ReflectUtil.asInstance(PuzzleScreen.class, screenNode)).showRewardDialog(true);
			}
			if (ReflectUtil.asInstance(PuzzleMapScreen.class, screenNode) != null) {
				PuzzleMapScreen screen = (PuzzleMapScreen) ReflectUtil.asInstance(PuzzleMapScreen.class, screenNode);
				screen.getClass();
				GameMenuScreen menu = new GameMenuScreen();
				menu.buildLayout();
				ResourceLoader.setScreen(menu);
			}
			return true;
		} else {
			ActionButton actionButton = firstButton;
			// The second button is asked only when the first is absent or declines the touch.
			if (actionButton == null || !actionButton.consumeTouch()) {
				ActionButton actionButton2 = secondButton;
				return actionButton2 != null && actionButton2.consumeTouch();
			}
			return true;
		}
	}

	/**
	 * Index 0 sets the first button, then moves the second button and panel to keep their gaps,
	 * since a new value can change the first button's width. Index 1 sets the second button and
	 * may signal the panel. Other indexes do nothing.
	 */
	public final void setButtonValue(int value, int index) {
		if (index == 0) {
			firstButton.setValue(value);
			Actor actor = secondButton;
			if (actor != null) {
				float newX = firstButton.getLeft() - (height * 0.4f);
				// Only x is recomputed; y is kept.
				float newY = secondButton.y;
				actor.x = newX;
				actor.y = newY;
				// Relies on bonusPanel existing whenever secondButton does, as buildLayout creates
				// them together.
				bonusPanel.x = secondButton.getLeft() - (height * 0.25f);
				return;
			}
			return;
		}
		if (index == 1) {
			ActionButton button = secondButton;
			button.setValue(value);
			BonusPanel panel = bonusPanel;
			// Fires on every update at or above maxValue, not only on the first crossing.
			if (value >= RuntimeUtils.maxValue && panel != null) {
				panel.onMaxReached();
			}
		}
	}

	/**
	 * The parameters become x and y despite their names. The background keeps its width and takes
	 * getBottom() as its height, which depends on the new y.
	 */
	@Override
	public final void setPosition(float width, float height) {
		x = width;
		y = height;
		ImageNode image = bgImage;
		image.setSize(image.width, getBottom(), false, false);
	}

}
