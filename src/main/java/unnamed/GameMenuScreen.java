/*
 * Builds and runs the game's main menu screen. buildLayout must run first: it creates every node
 * the other methods use, then calls layoutButtons and refreshState. handleInput gives a touch
 * first to whichever dialog is visible, then tests the title, the new-game button, the promo
 * banner, the sound and night-mode toggles, the settings label and the language button, in that
 * order. The rest are callbacks: dialog answers, purchase results, the banner retry timer and the
 * busy overlay. updateVisibility shows the settings label only while the ad manager's consent flow
 * is ready.
 */
package unnamed;

public final class GameMenuScreen extends SceneNode implements DialogListener, ActorTouchListener, PurchaseListener {
    public ImageNode panelBackground = null;
    public Overlay overlay = null;
    public ButtonRow titleRow = null;
    public TextLabel playLabel = null;
    public TextLabel settingsLabel = null;
    public Panel menuPanel = null;
    public Button soundToggle = null;
    public Actor languageButton = null;
    public ImageNode globeIcon = null;
    public LabelNode languageLabel = null;
    public Button nightModeToggle = null;
    public PromoBanner promoBanner = null;
    /**
     * Set by buildLayout to true only when no level of the current pack has state 0; layoutButtons
     * uses it to show the new-game button and place the title.
     */
    public boolean firstRun = false;
    /**
     * Set to true by layoutButtons; updateVisibility needs it before it shows the settings label.
     */
    public boolean menuVisible = false;
    /**
     * Reward dialog; refreshCurrency reuses it, so at most one copy of it is created.
     */
    public Popup popup = null;
    /**
     * Dialog for purchase results; onPurchaseResult reuses it through showDialog.
     */
    public Popup infoPopup = null;

    @Override
    public final void updateVisibility(int dt) {
        // Base update runs first; the settings label's visibility is then worked out again on
        // every call, which overrides the false set in buildLayout.
        super.updateVisibility(dt);
        AdManager host = FieldMath.adManager;
        Actor settingsBtn = settingsLabel;
        // With no ad manager the label stays hidden. handleInput relies on this when it reads
        // FieldMath.adManager without a null check.
        if (host != null) {
            boolean visible = false;
            if (menuVisible) {
                ConsentFlow bridge = host.consentFlow;
                if (bridge != null && bridge.ready) {
                    visible = true;
                }
            }
            settingsBtn.visible = visible;
        } else {
            settingsBtn.visible = false;
        }
    }

    @Override
    public final void refreshCurrency() {
        // The dialog opens only when tryConsume(1) returns true and the reward popup is not
        // already showing.
        if (RuntimeUtils.tryConsume(1)) {
            Popup existing = popup;
            if (existing == null || !existing.visible) {
                String header = Strings.titles[ResourceLoader.language];
                // Example: header "X", offset 50, units "u", subtitle "s" gives "X:\n50 u\ns".
                String body = header + ":\n" + RuntimeUtils.offset + " " + Strings.rewardUnits[ResourceLoader.language]
                        + "\n" + Strings.subtitles[ResourceLoader.language];
                // Order 12 is higher than the 11 used for the new-game panel and the info popup.
                popup = showDialog(existing, Strings.rewardLabels[ResourceLoader.language], body, 12);
            }
        }
    }

    @Override
    public final boolean handleInput() {
        super.handleInput();
        int keyState = Input.keys.getPressCount(Input.KEY_ESCAPE);
        // The touch path runs only when there is no escape press, no menu press and no pending
        // back request. Otherwise control goes to the back handling below.
        if (keyState == 0 && Input.getMenuCount() == 0 && !ResourceLoader.backRequest.pending) {
            int touch = Input.getTouchCount();
            if (touch != 0) {
                // A visible dialog takes the touch before any menu control, so controls behind it
                // cannot react.
                Panel p1 = menuPanel;
                if (p1 != null && p1.visible) {
                    return p1.handleInput();
                }
                Popup p2 = popup;
                if (p2 != null && p2.visible) {
                    return p2.handleInput();
                }
                Popup p3 = infoPopup;
                if (p3 != null && p3.visible) {
                    return p3.handleInput();
                }
                // Tapping the title opens the puzzle map; initScreen runs before setScreen so the
                // map is built before it is shown.
                if (titleRow.visible && titleRow.contains(Input.touchX(), Input.touchY())) {
                    ResourceLoader.soundPlayer.play(0);
                    PuzzleMapScreen nx = new PuzzleMapScreen();
                    nx.initScreen();
                    ResourceLoader.setScreen(nx);
                    return true;
                }
                // The new-game button only opens the confirm panel; onDialogResult handles the
                // answer.
                if (playLabel != null && playLabel.visible && playLabel.contains(Input.touchX(), Input.touchY())) {
                    ResourceLoader.soundPlayer.play(0);
                    Dialog dialog = menuPanel;
                    if (dialog != null) {
                        dialog.show(true);
                    }
                    return true;
                }
                if (promoBanner != null && promoBanner.visible && touch != 0
                        && promoBanner.actionButton.contains(Input.touchX(), Input.touchY())) {
                    JsonNode sd = JsonUtils.promo.data;
                    String appId = sd != null ? sd.getString("appId", "") : "";
                    // A promo without an appId still consumes the touch but does nothing else.
                    if (appId.length() <= 0) {
                        return true;
                    }
                    JsonNode sd2 = JsonUtils.promo.data;
                    if (sd2 != null) {
                        // Stores 10000 under the promo's adId key (default "ad_id") and flushes it
                        // before the link opens.
                        String adId = sd2.getString("adId", "ad_id");
                        ResourceLoader.prefs.putInt(adId, 10000);
                        ResourceLoader.prefs.flush();
                    }
                    JsonNode sd3 = JsonUtils.promo.data;
                    String appIdStr = sd3 != null ? sd3.getString("appId", "") : "";
                    Links.open(appIdStr, false);
                    // Reloads the banner after the link opens.
                    promoBanner.tryLoad();
                    return true;
                }
                if (soundToggle.visible && touch != 0 && soundToggle.contains(Input.touchX(), Input.touchY())) {
                    ResourceLoader.soundPlayer.play(0);
                    SoundPlayer r = ResourceLoader.soundPlayer;
                    // Every tap flips enabled and saves the new value under "sound_enabled".
                    boolean on = r.enabled;
                    if (on != !on) {
                        r.enabled = !on;
                        ResourceLoader.prefs.putBoolean("sound_enabled", r.enabled);
                        ResourceLoader.prefs.flush();
                    }
                    Button btn = soundToggle;
                    // refreshIcon can change the icon's height, so the old height is kept and the
                    // button is rescaled to it. Example: old height 60 and new height 120 give a
                    // scale of 0.5.
                    float s = btn.height;
                    Button btn2 = soundToggle;
                    btn2.refreshIcon();
                    soundToggle.setScale(s / btn2.height);
                    return true;
                }
                if (nightModeToggle.visible && touch != 0 && nightModeToggle.contains(Input.touchX(), Input.touchY())) {
                    ResourceLoader.soundPlayer.play(0);
                    // XOR with true flips the flag; it is saved under "nightMode".
                    ThemeColors.nightMode ^= true;
                    ResourceLoader.prefs.putBoolean("nightMode", ThemeColors.nightMode);
                    ResourceLoader.prefs.flush();
                    Button btn = nightModeToggle;
                    float s = btn.height;
                    Button btn2 = nightModeToggle;
                    btn2.refreshIcon();
                    nightModeToggle.setScale(s / btn2.height);
                    // Finds the screen that owns the toggle and calls refreshState on it, so the
                    // background and tiles pick up the new theme.
                    GameMenuScreen gms = (GameMenuScreen) ReflectUtil.asInstance(GameMenuScreen.class, btn2.parent);
                    gms.refreshState();
                    return true;
                }
                if (settingsLabel.visible && settingsLabel.contains(Input.touchX(), Input.touchY())) {
                    ResourceLoader.soundPlayer.play(0);
                    // The consent step is posted to the activity's UI thread. The touch is
                    // consumed even when there is no consent flow.
                    ConsentFlow s1 = FieldMath.adManager.consentFlow;
                    if (s1 != null) {
                        s1.activity.runOnUiThread(new ConsentStep(s1, 2));
                        return true;
                    }
                    return true;
                }
                // Unlike the other controls, the language button has no visibility check.
                if (languageButton.contains(Input.touchX(), Input.touchY())) {
                    ResourceLoader.soundPlayer.play(0);
                    LanguageScreen screen = new LanguageScreen();
                    screen.build();
                    ResourceLoader.setScreen(screen);
                    return true;
                }
            }
            // Reached when there is no touch or the touch hits no control.
            return false;
        }
        // Escape, menu or back path: visible dialogs still get the input first.
        Panel p1 = menuPanel;
        if (p1 != null && p1.visible) {
            return p1.handleInput();
        }
        Popup p2 = popup;
        if (p2 != null && p2.visible) {
            return p2.handleInput();
        }
        Popup p3 = infoPopup;
        if (p3 != null && p3.visible) {
            return p3.handleInput();
        }
        // The pending flag is read and cleared in one step, so each back request is handled once.
        BackRequest k = ResourceLoader.backRequest;
        boolean t = k.pending;
        k.pending = false;
        if (t) {
            SoundPlayer r = ResourceLoader.soundPlayer;
            r.musicTrack = 0;
            ReflectUtil.error("");
            throw null;
        }
        // An escape or menu press with no back request is still reported as consumed.
        return true;
    }

    public final void buildLayout() {
        // Stays true unless the level scan near the end finds a level with state 0.
        boolean allEmpty = true;
        // init runs before any child is added.
        init();

        // Full-size background anchored at its top-left corner; refreshState tints it for night
        // mode.
        ImageNode bg = new ImageNode();
        bg.setTexture(ResourceLoader.assets.getTexture("nuts_square_white_16.png"));
        panelBackground = bg;
        bg.setSize(width, height, true, true);
        panelBackground.anchorX = 0.0f;
        panelBackground.anchorY = 0.0f;
        addChild(panelBackground);

        // Centred full-screen overlay at layer 10, hidden; setBusy turns it on and off.
        Overlay overlay = new Overlay();
        overlay.build();
        this.overlay = overlay;
        overlay.setSize(width, height, true, true);
        overlay.x = width * 0.5f;
        overlay.y = height * 0.5f;
        addChild(overlay, 10);
        overlay.visible = false;

        ButtonRow row = new ButtonRow(0);
        String title = Strings.gameTitle[ResourceLoader.language].toLowerCase();
        row.init();
        float offset = 0.0f;
        int idx = 0;
        // Builds one circular tile per title letter, left to right.
        while (idx < title.length()) {
            int digit = idx;
            idx++;
            int[] hiColor = {255, 255, 255};
            int[] baseColor = {255, 255, 255};

            TitleTile letterBtn = new TitleTile();
            letterBtn.label = null;
            String ch = ReflectUtil.substring(title, digit, idx);

            letterBtn.setTexture(ResourceLoader.assets.getTexture("nuts_circle_white_256.png"));
            letterBtn.setColor(hiColor);

            LabelNode lbl = new LabelNode();
            lbl.setup(ch.toUpperCase(), Fonts.mainFont, 1.0f, 1, 0.0f, "");
            letterBtn.label = lbl;

            // Scales the letter to 70% of the tile height; the two lines after it centre the
            // letter in the tile.
            lbl.setScale((letterBtn.height * 0.7f) / lbl.height);

            LabelNode lbl2 = letterBtn.label;
            lbl2.x = letterBtn.width * 0.5f;
            lbl2.y = letterBtn.height * 0.5f;
            lbl2.setColor(baseColor);

            letterBtn.addChild(letterBtn.label);
            letterBtn.anchorX = 0.0f;
            letterBtn.anchorY = 0.0f;
            letterBtn.x = offset;
            letterBtn.y = 0.0f;

            row.addChild(letterBtn);
            // The row grows to end at the right edge of the newest tile. The next tile starts 1
            // unit later. Example: 256-wide tiles go at x 0 and 257, and the row is 513 wide.
            row.setSize(offset + letterBtn.width, letterBtn.height, false, false);
            offset += letterBtn.width + 1.0f;
            // Only the first tile is styled with true.
            row.styleTile(letterBtn, digit == 0);
        }
        titleRow = row;
        // The height share shrinks by 0.02 for each letter after the first and never goes below
        // 0.1. Example: 2 letters give 0.13, 5 letters give 0.07, which is raised to 0.1.
        float titleScale = 0.15f - (Strings.gameTitle[ResourceLoader.language].length() - 1) * 0.02f;
        // The smaller of the two scales is used, so the title fits both its height share and 80%
        // of the width.
        row.setScale(Math.min((getSceneHeight() * Math.max(titleScale, 0.1f)) / titleRow.height, width * 0.8f / titleRow.width));
        addChild(titleRow);

        TextLabel playBtn = new TextLabel();
        String playText = Strings.newGame[ResourceLoader.language];
        int[] btnColor = ReflectUtil.WHITE;
        playBtn.setup(100.0f, 25.0f, playText, Fonts.mainFont, btnColor, ThemeColors.primaryColor, btnColor);
        playLabel = playBtn;
        TextLabel playBtn2 = playLabel;
        // Button height is 5.5% of the scene height, capped so its width stays within 80% of the
        // screen.
        playBtn2.setScale(Math.min((getSceneHeight() * 0.055f) / playBtn2.height, width * 0.8f / playBtn2.width));
        playLabel.x = width * 0.5f;
        playLabel.y = SceneNode.getTopInset() + getSceneHeight() * 0.45f;
        addChild(playLabel);

        TextLabel settingsBtn = new TextLabel();
        int[] color1 = ReflectUtil.WHITE;
        String settingsText = Strings.settings[ResourceLoader.language];
        settingsBtn.setup(100.0f, 25.0f, settingsText, Fonts.mainFont, color1, ThemeColors.accentColor, color1);
        settingsLabel = settingsBtn;
        TextLabel settingsBtn2 = settingsLabel;
        // The settings label is 0.75 of the play button's height and 70% of the width at most. It
        // stays hidden until updateVisibility shows it.
        settingsBtn2.setScale(Math.min((getSceneHeight() * 0.055f * 0.75f) / settingsBtn2.height, width * 0.7f / settingsBtn2.width));
        settingsLabel.x = width * 0.5f;
        settingsLabel.y = SceneNode.getTopInset() + getSceneHeight() * 0.89f;
        settingsLabel.visible = false;
        addChild(settingsLabel);

        Panel panel = new Panel();
        TextLabel[] btns = new TextLabel[2];
        panel.buttons = btns;
        // Square confirm panel with sides of 35% of the scene height.
        float panelWidth = getSceneHeight() * 0.35f;
        float panelHeight = getSceneHeight() * 0.35f;
        String panelTitle = Strings.newGame[ResourceLoader.language] + "?";
        panel.setup(panelWidth, panelHeight, panelTitle, this);

        // Divides the target pixel size (3.5% of screen height times density) by the font size to
        // get a font scale.
        float labelSize = (ThemeColors.screenHeight * 0.035f * Screen.density) / Fonts.mainFont.getSize();
        LabelNode labelNode = new LabelNode();
        String titleLabel = Strings.newGameMessage[ResourceLoader.language];
        labelNode.setup(titleLabel, Fonts.mainFont, labelSize, 2, panelWidth * 0.9f, "");
        labelNode.x = panelWidth * 0.5f;
        labelNode.y = panelHeight * 0.32f;
        labelNode.setColor(ThemeColors.textColor);
        panel.addChild(labelNode);

        TextLabel yesBtn = new TextLabel();
        String yesLabel = Strings.newGame[ResourceLoader.language];
        yesBtn.setup(100.0f, 25.0f, yesLabel, Fonts.mainFont, btnColor, ThemeColors.primaryColor, btnColor);
        // btns[0] is the new-game choice; onDialogResult treats which == 0 as confirmation.
        btns[0] = yesBtn;

        TextLabel noBtn = new TextLabel();
        String noLabel = Strings.cancel[ResourceLoader.language];
        int[] color3 = ReflectUtil.WHITE;
        noBtn.setup(100.0f, 25.0f, noLabel, Fonts.mainFont, color3, ThemeColors.secondaryColor, color3);
        btns[1] = noBtn;
        // Each panel button is scaled to 5.5% of screen height, capped at 80% of the panel width,
        // and placed at 62% and 82% of the panel height.
        btns[0].setScale(Math.min((ThemeColors.screenHeight * 0.055f) / btns[0].height, (panelWidth * 0.8f) / btns[0].width));
        btns[0].x = panelWidth * 0.5f;
        btns[0].y = panelHeight * 0.62f;
        panel.addChild(btns[0]);
        btns[1].setScale(Math.min((ThemeColors.screenHeight * 0.055f) / btns[1].height, (panelWidth * 0.8f) / btns[1].width));
        btns[1].x = panelWidth * 0.5f;
        btns[1].y = panelHeight * 0.82f;
        panel.addChild(btns[1]);

        DialogStyler.style(panel);
        menuPanel = panel;

        menuPanel.x = width * 0.5f + offsetX();
        menuPanel.y = SceneNode.getTopInset() + getSceneHeight() * 0.45f;
        menuPanel.visible = false;
        // Layer 11 puts the panel above the overlay's layer 10.
        addChild(menuPanel, 11);

        Button soundBtn = new Button(1);
        soundBtn.init();
        soundBtn.setColor(ThemeColors.iconColor);
        soundBtn.refreshIcon();
        soundToggle = soundBtn;
        soundToggle.anchorX = 0.0f;
        soundToggle.anchorY = 0.5f;
        soundToggle.setScale((getSceneHeight() * 0.065f) / soundToggle.height);
        addChild(soundToggle);

        Actor langBtn = new Actor();
        langBtn.init();
        languageButton = langBtn;

        ImageNode globeImg = new ImageNode();
        globeImg.setTexture(ResourceLoader.assets.getTexture("images/globe.png"));
        globeIcon = globeImg;
        // The globe is sized to the sound toggle's height, so the icon row lines up.
        globeImg.setScale(soundToggle.height / globeImg.height);
        globeIcon.anchorX = 1.0f;
        globeIcon.anchorY = 0.0f;

        LabelNode globeLabel = new LabelNode();
        String globeStr = Strings.languageCaption[ResourceLoader.language].toLowerCase();
        globeLabel.setup(globeStr, Fonts.iconFont, 1.0f, 1, 0.0f, "");
        globeLabel.setColor(ThemeColors.iconColor);
        languageLabel = globeLabel;
        languageLabel.setScale((globeIcon.height * 0.6f) / languageLabel.height);
        languageLabel.anchorX = 0.0f;
        languageLabel.anchorY = 0.5f;

        // Width holds the label plus 1.1 globe widths. The globe is anchored by its right edge to
        // the button's right edge, and the label sits at the left, centred vertically.
        languageButton.setSize(languageLabel.width + globeIcon.width * 1.1f, globeIcon.height, true, true);
        globeIcon.x = languageButton.width;
        globeIcon.y = 0.0f;
        globeIcon.setColor(ThemeColors.accentColor);
        globeIcon.setAlpha(0.8f);
        languageButton.addChild(globeIcon);
        languageLabel.x = 0.0f;
        languageLabel.y = languageButton.height * 0.5f;
        languageButton.addChild(languageLabel);
        // Anchored at its bottom-right corner, 2% of the width in from the right edge and up from
        // the visible bottom.
        languageButton.anchorX = 1.0f;
        languageButton.anchorY = 1.0f;
        languageButton.x = width * 0.98f;
        languageButton.y = getVisibleBottom() - width * 0.02f;
        addChild(languageButton);

        soundToggle.x = width * 0.02f;
        // Vertically centred on the language button; this needs the language button placed first.
        soundToggle.y = languageButton.getTop() + languageButton.height * 0.5f;

        Button nightBtn = new Button(0);
        nightBtn.init();
        nightBtn.setColor(ThemeColors.iconColor);
        nightBtn.refreshIcon();
        nightModeToggle = nightBtn;
        nightModeToggle.anchorX = 0.0f;
        nightModeToggle.anchorY = 0.5f;
        nightModeToggle.setScale((getSceneHeight() * 0.06f) / nightModeToggle.height);
        // With anchorX 0 this is the sound toggle's right edge plus a gap of 2% of the width.
        nightModeToggle.x = soundToggle.x + soundToggle.width * (1.0f - soundToggle.anchorX) + width * 0.02f;
        nightModeToggle.y = languageButton.getTop() + languageButton.height * 0.5f;
        addChild(nightModeToggle);

        // The promo banner is built only when level 1 has state 1.
        if (ProgressStore.getLevelState(1) == 1) {
            PromoBanner banner = new PromoBanner();
            banner.icon = null;
            banner.textLeft = 0.0f;
            banner.textWidth = 0.0f;
            banner.titleLabel = null;
            banner.bodyLabel = null;
            banner.actionButton = null;
            banner.adData = null;
            banner.adKey = "";

            float bannerWidth = getSceneHeight() * 0.45f;
            float bannerHeight = getSceneHeight() * 0.2f;
            banner.init();
            banner.setSize(bannerWidth, bannerHeight, true, true);
            // The icon circle's radius is half the banner height and its border is 11% of that
            // height. Anchored right at x = 0.55 × height, it sits at the banner's left edge.
            float iconR = bannerHeight * 0.5f;
            float iconBorder = bannerHeight * 0.11f;

            RoundedRect circle = new RoundedRect();
            circle.setup(iconR, iconR, iconBorder, ThemeColors.circleColor);
            banner.icon = circle;
            circle.anchorX = 1.0f;
            circle.anchorY = 0.0f;
            circle.x = bannerHeight * 0.55f;
            circle.y = 0.0f;
            banner.addChild(banner.icon);

            ImageNode adIcon = new ImageNode();
            adIcon.setTexture(ResourceLoader.assets.getTexture("images/arrow_left.png"));
            adIcon.setScale(banner.icon.height * 0.45f / adIcon.height);
            adIcon.flipped = true;
            adIcon.x = banner.icon.width * 0.55f;
            adIcon.y = banner.icon.height * 0.5f;
            banner.icon.addChild(adIcon);

            // Text starts at 1.1 × the icon's x and uses the rest of the banner width.
            banner.textLeft = banner.icon.x * 1.1f;
            banner.textWidth = bannerWidth - banner.textLeft;

            LabelNode adLabel = new LabelNode();
            adLabel.setup("", Fonts.titleFont, 1.0f, 1, 0.0f, "");
            banner.titleLabel = adLabel;

            // The title scale is the smaller of 16% of the banner height and the text width.
            float adScale = Math.min((bannerHeight * 0.16f) / adLabel.height, banner.textWidth / adLabel.width);
            adLabel.setScale(adScale);
            banner.titleLabel.anchorX = 0.0f;
            banner.titleLabel.anchorY = 0.0f;
            banner.titleLabel.x = banner.textLeft;
            banner.titleLabel.y = bannerHeight * 0.02f;
            banner.addChild(banner.titleLabel);

            LabelNode adText = new LabelNode();
            Font themeFont = Fonts.mainFont;
            float textSize = banner.titleLabel.height * 0.8f / themeFont.getSize();
            adText.setup("", themeFont, textSize, 1, banner.textWidth, "");
            banner.bodyLabel = adText;

            // Shrink the body text until it fits below the title beside the icon
            while (banner.bodyLabel.height > (banner.icon.getBottom() * 1.1f - banner.titleLabel.getBottom())) {
                // Each pass multiplies the font scale by 0.95.
                banner.bodyLabel.setFontScale(banner.bodyLabel.fontScale * 0.95f);
            }
            banner.bodyLabel.anchorX = 0.0f;
            banner.bodyLabel.anchorY = 0.0f;
            banner.bodyLabel.x = banner.textLeft;
            banner.bodyLabel.y = banner.titleLabel.getBottom();
            banner.addChild(banner.bodyLabel);

            float clickSize = ThemeColors.screenHeight * 0.055f;
            TextLabel clickLabel = new TextLabel();
            String clickText = Strings.promoAction[ResourceLoader.language];
            Font clickFont = Fonts.mainFont;
            int[] clickColors = ReflectUtil.WHITE;
            // The action button is four times as wide as it is high. It is anchored at its bottom
            // centre, on the banner's bottom edge.
            clickLabel.setup(clickSize / 0.25f, clickSize, clickText, clickFont, clickColors, ThemeColors.primaryColor, clickColors);
            banner.actionButton = clickLabel;
            banner.actionButton.anchorX = 0.5f;
            banner.actionButton.anchorY = 1.0f;
            banner.actionButton.x = bannerWidth * 0.5f;
            banner.actionButton.y = bannerHeight;
            banner.addChild(banner.actionButton);

            banner.applyTheme();
            banner.visible = false;
            promoBanner = banner;

            promoBanner.x = width * 0.5f;
            promoBanner.y = SceneNode.getTopInset() + getSceneHeight() * 0.65f;
            addChild(promoBanner);

            // Keep retrying until the banner content loads
            if (!promoBanner.tryLoad()) {
                // Retries every 500 with this screen as listener; onActionFinished removes the
                // action once tryLoad succeeds.
                DelayAnimation adController = new DelayAnimation();
                adController.start(500, 1, this, true);
                addAction(adController);
            }
        }

        // Stays true only if no level of the current pack has state 0
        int i = 0;
        while (true) {
            // The pack size is read again on each pass. A missing pack counts as size 0, which
            // leaves allEmpty true.
            ItemArray state = JsonUtils.gameState.packs.get(ResourceLoader.getPackKey(false));
            if (i < (state == null ? 0 : state.size)) {
                if (ProgressStore.getLevelState(i) == 0) {
                    allEmpty = false;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        firstRun = allEmpty;

        layoutButtons();
        refreshState();
    }

    public final void layoutButtons() {
        // Shows the main controls. The new-game button appears only when firstRun is true, and the
        // title then moves up from 35% to 30% of the scene height to make room.
        menuVisible = true;
        languageButton.visible = true;
        soundToggle.visible = true;
        titleRow.visible = true;
        nightModeToggle.visible = true;
        playLabel.visible = firstRun;
        if (firstRun) {
            titleRow.x = width * 0.5f;
            titleRow.y = SceneNode.getTopInset() + getSceneHeight() * 0.3f;
        } else {
            titleRow.x = width * 0.5f;
            titleRow.y = SceneNode.getTopInset() + getSceneHeight() * 0.35f;
        }
    }

    public final Popup showDialog(Popup existing, String title, String body, int order) {
        Popup panel;

        // A popup that already exists keeps its place and order; only its texts are replaced.
        if (existing != null) {
            panel = existing;
            panel.messageLabel.setText(body, "");
            panel.titleLabel.setText(title, "");
        } else {
            // A new popup is 40% × 30% of the scene height, centred at half height, added hidden
            // with the given order, and then shown below.
            Popup created = new Popup(1);
            float pWidth = getSceneHeight() * 0.4f;
            float pHeight = getSceneHeight() * 0.3f;
            created.setup(pWidth, pHeight, title, body, this);
            panel = created;
            panel.x = width * 0.5f;
            panel.y = SceneNode.getTopInset() + getSceneHeight() * 0.5f;
            panel.visible = false;
            addChild(panel, order);
        }

        // Both paths show the popup. Callers store the return value so the next call reuses it.
        panel.show(true);
        return panel;
    }

    public final void refreshState() {
        // Night mode tints the background with the alternate colour; otherwise the background's
        // own colour is restored.
        boolean night = ThemeColors.nightMode;
        ImageNode bg = panelBackground;
        if (night) {
            bg.setColor(ThemeColors.altBackgroundColor);
        } else {
            bg.resetColor();
        }

        ButtonRow row = titleRow;
        ItemArray btns = row.tiles;
        int i = 0;
        while (i < btns.size) {
            // Tiles are restyled in place; a child that is not a TitleTile is skipped, and index 0
            // keeps the first-tile style.
            TitleTile letterBtn = (TitleTile) ReflectUtil.asInstance(TitleTile.class, btns.get(i));
            if (letterBtn != null) {
                row.styleTile(letterBtn, i == 0);
            }
            i++;
        }

        // The icon colour is read again because night mode can change it.
        soundToggle.setColor(ThemeColors.iconColor);
        nightModeToggle.setColor(ThemeColors.iconColor);
        if (promoBanner != null) {
            promoBanner.applyTheme();
        }
    }

    @Override
    public final void onDialogResult(Dialog d, int which) {
        Dialog pw1 = menuPanel;
        // Only the new-game panel is handled here. Any answer hides it and lays the buttons out
        // again.
        if (d == pw1) {
            if (which == 0) {
                // Confirming saves an entry with value 1 under "lp_" plus the language index and
                // flushes it. Clearing firstRun then hides the new-game button and lowers the
                // title.
                JsonNode c0 = new JsonNode();
                c0.value = 1;
                ProgressStore.lastEntry = c0;
                String key = "lp_" + ResourceLoader.language;
                ProgressStore.store.put(key, ProgressStore.lastEntry);
                ProgressStore.flush();
                firstRun = false;
            }
            menuPanel.show(false);
            layoutButtons();
        }
    }

    @Override
    public final void onActionFinished(BaseAnimation animation, Actor actor) {
        PromoBanner banner = promoBanner;
        // The retry action is removed only after the banner loads, so it keeps firing until then.
        if (banner.tryLoad()) {
            removeAction(animation);
        }
    }

    @Override
    public final void onPurchaseResult(int which) {
        // Results 0, 2 and 3 show the message at their own index: 0 with the success title, 2 and
        // 3 with the error title.
        if (which == 0) {
            Popup info = infoPopup;
            String[] titles = Strings.purchaseSuccessTitles;
            String st = titles[ResourceLoader.language];
            String[][] bodies = Strings.purchaseMessages;
            String[] bodyByLang = bodies[ResourceLoader.language];
            String body = bodyByLang[which];
            infoPopup = showDialog(info, st, body, 11);
        } else if (which == 3) {
            Popup info = infoPopup;
            String[] titles = Strings.purchaseErrorTitles;
            String st = titles[ResourceLoader.language];
            String[][] bodies = Strings.purchaseMessages;
            String[] bodyByLang = bodies[ResourceLoader.language];
            String body = bodyByLang[which];
            infoPopup = showDialog(info, st, body, 11);
        } else if (which == 2) {
            Popup info = infoPopup;
            String[] titles = Strings.purchaseErrorTitles;
            String st = titles[ResourceLoader.language];
            String[][] bodies = Strings.purchaseMessages;
            String[] bodyByLang = bodies[ResourceLoader.language];
            String body = bodyByLang[which];
            infoPopup = showDialog(info, st, body, 11);
        } else {
            // Any other result, for example 1, shows the failure title with message 4.
            Popup info = infoPopup;
            String[] titles = Strings.purchaseFailedTitles;
            String st = titles[ResourceLoader.language];
            String[][] bodies = Strings.purchaseMessages;
            String[] bodyByLang = bodies[ResourceLoader.language];
            String body = bodyByLang[4];
            infoPopup = showDialog(info, st, body, 11);
        }
    }

    @Override
    public final void setBusy(boolean visible) {
        // Shows or hides the full-screen overlay built in buildLayout.
        overlay.setActive(visible);
    }

    /** The menu sells nothing: it has no shop to open. */
    @Override
    public final void openShop(int shop) {
    }

    /** Horizontal shift of the menu's dialogs: none, the menu spans the whole width. */
    public final float offsetX() {
        return 0.0f;
    }
}
