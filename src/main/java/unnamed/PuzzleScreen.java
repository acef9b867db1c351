/*
 * Runs one level of a crossword-style word puzzle. setupLevel lays out the answer board's letter
 * cells from the level's word list and picks the first word. handleInput sends each frame's input
 * to the first visible popup, or else to the clue panel, the answer cells, the letter tiles and
 * the HUD. onWordCompleted pays coins, saves progress, and either moves to the next word or shows
 * the praise banner and next button. Dialog buttons come back through onDialogResult, which spends
 * or grants coins in JsonUtils.appConfig and refreshes nutsHud and coinLabel. Leaving the level
 * goes through showRewardDialog, which may first show a rate or promo dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sgg.mega.MonkeyGame;
import com.sgg.mega.PermissionHelper;

import java.lang.reflect.Array;

public final class PuzzleScreen extends SceneNode implements DialogListener,
        ActorTouchListener, PurchaseListener {
    /**
     * Rating dialog built by showRateDialog on layer 11; its buttons are handled in
     * onDialogResult, 0 to rate and 1 for later.
     */
    public Panel rewardPopup;
    /**
     * Promo popup built in showRewardDialog from JsonUtils.promo.data on layer 10; button 0
     * accepts and button 1 declines.
     */
    public Popup adDialog;
    public LevelSession levelState;
    /**
     * When true, hints are free and completed words earn nothing. onWordCompleted and
     * onDialogResult also skip saving progress and the solved-level bookkeeping.
     */
    public boolean hintsDisabled;
    public Overlay coinBarLeft;
    public Overlay headerPanel;
    public Overlay controlsPanel;
    public NutsHud nutsHud;
    public LetterGrid letterGrid;
    public CluePanel boardView;
    public Holder hintBar;
    public BoardController answerBoard;
    /**
     * Serves as the hints dialog: it is compared against the dialog passed to onDialogResult,
     * where button 0 reveals letters, 1 reveals a word and 2 shuffles the tiles.
     */
    public StatsPanel coinLabel;
    public ButtonPanel notEnoughCoinsPopup;
    /**
     * onWordCompleted reads indexes 0 to 3 when a level is solved, so the array needs at least
     * four emitters.
     */
    public StarEmitter[] slotButtons;
    public Popup notificationPanel;
    public Popup permissionPanel;
    /**
     * Popup that refreshCurrency creates or reuses on layer 16 to announce a currency reward.
     */
    public Popup revealPanel;
    /**
     * Popup on layer 15 that shows purchase results; dismissing it reopens the hints dialog.
     */
    public Popup hintPrompt;
    /**
     * The "next" button created when a level is solved; tapping it leaves the level through
     * showRewardDialog(true).
     */
    public TextButton hintBanner;
    /**
     * Praise label shown above the next button when a level is solved; it is hidden again when the
     * next button is tapped.
     */
    public LabelNode levelBanner;

    @Override
    public final void onHide() {
    }

    /**
     * Refreshes the coin display only when RuntimeUtils.tryConsume(1) succeeds. The reward text is
     * rebuilt only while revealPanel is absent or hidden, so a popup already on screen keeps its
     * text.
     */
    @Override
    public final void refreshCurrency() {
        if (RuntimeUtils.tryConsume(1)) {
            this.nutsHud.setButtonValue(JsonUtils.appConfig.getAmount(0), 0);
            this.coinLabel.refresh();
            if (this.revealPanel == null || !this.revealPanel.visible) {
                // The body reads title, then a colon line with RuntimeUtils.offset and the reward
                // unit, then a subtitle, all in the current language.
                String body = Strings.titles[ResourceLoader.language]
                        + ":\n" + String.valueOf(RuntimeUtils.offset) + " " + Strings.rewardUnits[ResourceLoader.language]
                        + "\n" + Strings.subtitles[ResourceLoader.language];
                this.revealPanel = updatePopup(this.revealPanel,
                        Strings.rewardLabels[ResourceLoader.language], body, 16);
            }
        }
    }

    @Override
    public final boolean handleInput() {
        // The checks below run in a fixed order, and the first visible popup takes all input for
        // the frame. Nothing underneath can react while a dialog is open.
        super.handleInput();
        if (this.revealPanel != null && this.revealPanel.visible) {
            return this.revealPanel.handleInput();
        }
        if (this.hintPrompt != null && this.hintPrompt.visible) {
            return this.hintPrompt.handleInput();
        }
        if (this.notificationPanel != null && this.notificationPanel.visible) {
            return this.notificationPanel.handleInput();
        }
        if (this.permissionPanel != null && this.permissionPanel.visible) {
            return this.permissionPanel.handleInput();
        }
        if (this.coinLabel.visible) {
            return this.coinLabel.handleInput();
        }
        if (this.notEnoughCoinsPopup != null && this.notEnoughCoinsPopup.visible) {
            return this.notEnoughCoinsPopup.handleInput();
        }
        if (this.rewardPopup != null && this.rewardPopup.visible) {
            return this.rewardPopup.handleInput();
        }
        if (this.adDialog != null && this.adDialog.visible) {
            return this.adDialog.handleInput();
        }
        // The clue panel sits under the popups but above the board. A stage above 1 swallows every
        // input, and stage 1 lets back, menu or a pending back request close it.
        if (this.boardView != null) {
            int stage = this.boardView.stage;
            if (stage > 1) {
                return true;
            }
            if (stage == 1) {
                if (Input.keys.getPressCount(Input.KEY_ESCAPE) != 0 || Input.getMenuCount() != 0) {
                    this.boardView.close();
                    return true;
                }
                // The pending back request is read and cleared in one step. This stops the same
                // back press from also leaving the level at the check further down.
                BackRequest flag = ResourceLoader.backRequest;
                boolean pending = flag.pending;
                flag.pending = false;
                if (pending) {
                    this.boardView.close();
                    return true;
                }
            }
            // A touch on the clue image closes the panel at stage 0 or 1; other touches fall
            // through to the board.
            if (Input.getTouchCount() != 0) {
                ImageNode picture = this.boardView.hitArea;
                if (picture != null && picture.contains(Input.touchX(), Input.touchY())) {
                    this.boardView.close();
                    return true;
                }
            }
        }
        // Back key, menu, or a pending back request (which is also cleared here) skips everything
        // below and leaves the level at the final showRewardDialog(true).
        if (Input.keys.getPressCount(27) == 0 && Input.getMenuCount() == 0) {
            BackRequest flag = ResourceLoader.backRequest;
            boolean pending = flag.pending;
            flag.pending = false;
            if (!pending) {
                if (Input.getTouchCount() != 0) {
                    // While the next button is visible, only a tap on it does anything. Other
                    // touches skip the board and tiles and reach the final return false.
                    if (this.hintBanner != null && this.hintBanner.visible) {
                        if (this.hintBanner.contains(Input.touchX(), Input.touchY())) {
                            ResourceLoader.soundPlayer.play(0);
                            // Before leaving, the controls panel is deactivated and the banner and
                            // button are hidden.
                            this.controlsPanel.setActive(false);
                            if (this.levelBanner != null) {
                                this.levelBanner.visible = false;
                            }
                            if (this.hintBanner != null) {
                                this.hintBanner.visible = false;
                            }
                            showRewardDialog(true);
                            return true;
                        }
                    } else {
                        // A tap on an answer cell either takes a letter back, when the cell is in
                        // the current word, or switches the board to another word that runs
                        // through the cell.
                        BoardController answerBoard = this.answerBoard;
                        if (!answerBoard.locked && Input.getTouchCount() != 0) {
                            // board.source is the pool of cells built by setupLevel; cells not
                            // used by this level are skipped by the visible check.
                            for (int cellIdx = 0; cellIdx < answerBoard.source.size; ++cellIdx) {
                                LetterCell cell = (LetterCell) ReflectUtil.asInstance(LetterCell.class,
                                        answerBoard.source.items[cellIdx]);
                                if (cell.visible
                                        && cell.contains(Input.touchX(), Input.touchY())) {
                                    WordEntry[] entries = cell.words;
                                    boolean belongsToCurrent = false;
                                    if (answerBoard.current != null) {
                                        for (int i = 0; i < ReflectUtil.length(entries); ++i) {
                                            if (answerBoard.current == entries[i]) {
                                                belongsToCurrent = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (belongsToCurrent) {
                                        // Empty or locked cells consume the tap without changing
                                        // anything.
                                        if (cell.letter.length() <= 0 || cell.locked) {
                                            return true;
                                        }
                                        // Passing the board as source makes handleLetterDrop
                                        // return a matching placed tile to kind 0 before the cell
                                        // is emptied.
                                        answerBoard.owner.handleLetterDrop(cell.letter, answerBoard);
                                        cell.setLetter("");
                                        answerBoard.updateEnabledStates();
                                        return true;
                                    }
                                    // words holds up to two entries, and the second is filled only
                                    // where two words cross. If the cursor slot is empty or its
                                    // word is complete, the slot after it from IndexUtil.wrap is
                                    // used instead. The cursor then advances, so repeated taps on
                                    // a crossing move between its words.
                                    WordEntry word = entries[cell.cursor];
                                    if (word == null || word.isComplete()) {
                                        word = entries[IndexUtil.wrap(cell.cursor + 1, 1)];
                                    }
                                    cell.cursor = IndexUtil.wrap(cell.cursor + 1, 1);
                                    answerBoard.setBoard(word);
                                    return true;
                                }
                            }
                        }
                        // Letter grid: the toggle opens the hints dialog, and tapping a tile moves
                        // its letters between the tile and the board.
                        LetterGrid grid = this.letterGrid;
                        if (!grid.locked && Input.getTouchCount() != 0) {
                            QuestionButton toggle = grid.toggle;
                            if (Input.getTouchCount() == 0) {
                                if (Input.keys.down[Input.KEY_TOUCH0]) {
                                    toggle.pulse.elapsed = 0;
                                }
                            } else {
                                // Any touch restarts the toggle's pulse animation by zeroing its
                                // elapsed time.
                                toggle.pulse.elapsed = 0;
                            }
                            if (Input.getTouchCount() != 0
                                    ? toggle.contains(Input.touchX(), Input.touchY())
                                    : false) {
                                // The hints dialog is coinLabel on the grid's owner, which is this
                                // screen.
                                grid.owner.coinLabel.show(true);
                                ResourceLoader.soundPlayer.play(0);
                                return true;
                            }
                            for (int i = 0; i < grid.tiles.size; ++i) {
                                LetterTile tile = grid.tiles.get(i);
                                // Tiles of kind 3 never react. Kind 0 tiles still hold their
                                // letters, and kind 1 tiles have their letters on the board.
                                if (Input.getTouchCount() != 0 && tile.kind != 3
                                        && tile.contains(Input.touchX(), Input.touchY())) {
                                    if (tile.kind == 0) {
                                        String s = tile.text;
                                        BoardController ac = tile.owner.answerBoard;
                                        // The tile is placed only if the board has at least as
                                        // many empty cells as it has letters. For example, a tile
                                        // "AB" needs two empty cells. Otherwise the tap does
                                        // nothing for this tile.
                                        int count = 0;
                                        for (int c = 0; c < ReflectUtil.length(ac.cells); ++c) {
                                            if (ac.cells[c].letter.length() == 0) {
                                                ++count;
                                            }
                                        }
                                        if (count >= s.length()) {
                                            tile.setKind(1);
                                            ResourceLoader.soundPlayer.play(0);
                                            String s2 = tile.text;
                                            BoardController ac2 = tile.owner.answerBoard;
                                            // Each letter goes into the first empty cell in board
                                            // order, so the letters of "AB" fill the two
                                            // lowest-indexed empty cells as A then B.
                                            for (int j = 0; j < s2.length(); ++j) {
                                                for (int c = 0; c < ReflectUtil.length(ac2.cells); ++c) {
                                                    if (ac2.cells[c].letter.length() == 0) {
                                                        ac2.cells[c].setLetter(
                                                                ReflectUtil.substring(s2, j, j + 1));
                                                        break;
                                                    }
                                                }
                                            }
                                            // Despite its name, allFilled is true only when every
                                            // cell's letter equals its expected letter, which
                                            // means the word is solved.
                                            boolean allFilled = true;
                                            for (int k = 0; k < ReflectUtil.length(ac2.cells); ++k) {
                                                LetterCell ch = ac2.cells[k];
                                                if (ch.expected.compareTo(ch.letter) != 0) {
                                                    allFilled = false;
                                                    break;
                                                }
                                            }
                                            if (allFilled) {
                                                // finishAll runs before onWordCompleted so the board
                                                // is in its finished state when the screen reacts.
                                                ac2.finishAll();
                                                ac2.owner.onWordCompleted(ac2.current);
                                            }
                                            ac2.updateEnabledStates();
                                            tile.refresh();
                                            return true;
                                        }
                                    } else if (tile.kind == 1) {
                                        // Checks that every letter of a placed tile still sits in
                                        // an unlocked cell, removing each found letter from a
                                        // working copy. With tile "AB" and cells holding B and A,
                                        // the copy goes "AB" to "A" to "", and the tile can be
                                        // returned.
                                        String s = tile.text;
                                        BoardController ac = tile.owner.answerBoard;
                                        for (int c = 0; c < ReflectUtil.length(ac.cells); ++c) {
                                            if (ac.cells[c].locked || ac.cells[c].letter.length() == 0) {
                                                continue;
                                            }
                                            int pos = s.indexOf(ac.cells[c].letter, 0);
                                            if (pos >= 0) {
                                                s = ReflectUtil.substring(s, 0, pos)
                                                        .concat(ReflectUtil.substring(s, pos + 1, s.length()));
                                            }
                                            if (s.length() == 0) {
                                                break;
                                            }
                                        }
                                        // Every letter of the tile is placed on the board: take it back
                                        if (s.length() == 0) {
                                            tile.setKind(0);
                                            ResourceLoader.soundPlayer.play(0);
                                            // With the tile as source, handleLetterDrop clears the
                                            // matching cells from the board.
                                            tile.owner.handleLetterDrop(tile.text, tile);
                                            tile.refresh();
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                        // The HUD gets the touch last, only when no cell or tile consumed it.
                        if (this.nutsHud.handleTouch()) {
                            return true;
                        }
                    }
                }
                // Returning false tells the caller the input was not consumed.
                return false;
            }
        }
        // Reached by back, menu or a pending back request. It counts toward the rate/promo
        // countdown before going to the map.
        showRewardDialog(true);
        return true;
    }

    /**
     * Leaves the level for PuzzleMapScreen, possibly showing a rate or promo dialog first. With
     * countDown true, the stored "PEACD" value (default 8) drops by one each call. When it reaches
     * 0 or less it resets to 5 and a dialog is considered; stored 1 becomes 0, so that call shows
     * one. When a dialog is shown the method returns, and the map opens later when onDialogResult
     * calls this with countDown false.
     */
    public final void showRewardDialog(boolean countDown) {
        if (countDown) {
            int remaining = ResourceLoader.prefs.getInt("PEACD", 8) - 1;
            boolean due = remaining <= 0;
            ResourceLoader.prefs.putInt("PEACD", due ? 5 : remaining);
            ResourceLoader.prefs.flush();
            if (due) {
                boolean askRate = false;
                // A rate request needs rateMode below 2, both URLs non-empty, and no "r" flag in
                // the config store. That flag is set when the player accepts the rating dialog.
                if (JsonUtils.rateMode < 2 && Links.marketUrls[1].length() > 0
                        && Platform.reviewUrls[1].length() > 0) {
                    if (RuntimeUtils.store == null) {
                        RuntimeUtils.loadConfigStore();
                    }
                    askRate = !RuntimeUtils.store.getBoolean("r", false);
                }
                // showRateDialog sets rateShown. Only the first due turn of a run puts the rate
                // dialog ahead of the promo; later due turns offer the promo first and fall back
                // to the rate dialog below.
                if (askRate && !JsonUtils.rateShown) {
                    showRateDialog();
                    return;
                }
                if (JsonUtils.promo.isReady()) {
                    JsonNode promoData = (JsonNode) JsonUtils.promo.data;
                    // Promo text and title are read under keys suffixed with the language index. A
                    // missing promo gives empty strings and a reward of 0.
                    String text = promoData != null
                            ? promoData.getString("text_" + String.valueOf(ResourceLoader.language), "")
                            : "";
                    String message;
                    // A reward line is added only for a positive reward. For example, reward 50
                    // appends the reward label, ": 50" and the unit name.
                    if ((promoData != null ? promoData.getInt("reward", 0) : 0) > 0) {
                        message = text + "\n" + Strings.rewardLabels[ResourceLoader.language] + ": "
                                + String.valueOf(promoData != null ? promoData.getInt("reward", 0) : 0)
                                + " " + Strings.rewardUnits[ResourceLoader.language];
                    } else {
                        message = "" + text;
                    }
                    Popup popup = new Popup(0);
                    popup.button = null;
                    popup.messageLabel = null;
                    // The promo popup is a square 45% of the scene height on each side, with the
                    // text at 42%, the button at 73% and the dismiss hint at 90% of its height.
                    float width = getSceneHeight() * 0.45F;
                    float height = getSceneHeight() * 0.45F;
                    popup.setup(width, height, promoData != null
                            ? promoData.getString("title_" + String.valueOf(ResourceLoader.language), "")
                            : "", this);
                    float fontSize = ThemeColors.screenHeight * 0.035F * Screen.density / Fonts.mainFont.getSize();
                    LabelNode messageLabel = new LabelNode();
                    messageLabel.setup(message, Fonts.mainFont, fontSize, 2, width * 0.9F, "");
                    messageLabel.x = width * 0.5F;
                    messageLabel.y = 0.42F * height;
                    messageLabel.setColor(ThemeColors.textColor);
                    popup.addChild(messageLabel);
                    TextLabel button = new TextLabel();
                    button.setup(100.0F, 25.0F, Strings.acceptLabels[ResourceLoader.language], Fonts.mainFont,
                            ReflectUtil.WHITE, ThemeColors.accentColor, ReflectUtil.WHITE);
                    popup.button = button;
                    // The ternary picks the smaller scale, so the button is at most 5.5% of
                    // screenHeight tall and 80% of the popup wide.
                    float heightScale = ThemeColors.screenHeight * 0.055F / button.height;
                    float widthScale = width * 0.8F / button.width;
                    button.setScale(!(heightScale < widthScale) ? widthScale : heightScale);
                    Actor buttonActor = popup.button;
                    buttonActor.x = width * 0.5F;
                    buttonActor.y = 0.73F * height;
                    popup.addChild(buttonActor);
                    LabelNode footer = new LabelNode();
                    footer.setup(Strings.dismissLabels[ResourceLoader.language], Fonts.mainFont, fontSize, 2,
                            width * 0.9F, "");
                    popup.messageLabel = footer;
                    footer.x = width * 0.5F;
                    footer.y = height * 0.9F;
                    footer.setColor(ThemeColors.mutedColor);
                    popup.addChild(popup.messageLabel);
                    this.adDialog = popup;
                    // The popup is centred horizontally and vertically on the scene, shifted down
                    // by the top inset.
                    float centerX = this.width * 0.5F;
                    float topInset = SceneNode.getTopInset();
                    popup.x = centerX;
                    popup.y = getSceneHeight() * 0.5F + topInset;
                    addChild(this.adDialog, 10);
                    this.adDialog.show(true);
                    return;
                }
                if (askRate) {
                    showRateDialog();
                    return;
                }
            }
        }
        // Reached when countDown is false or when no dialog was shown.
        PuzzleMapScreen menu = new PuzzleMapScreen();
        menu.initScreen();
        ResourceLoader.setScreen(menu);
    }

    /**
     * Both the tile grid and the answer board read their locked flags in handleInput, so this one
     * switch stops all puzzle touches.
     */
    public final void setInputLocked(boolean locked) {
        this.letterGrid.locked = locked;
        this.answerBoard.locked = locked;
    }

    /**
     * Input is locked first and stays locked through the solved-level celebration. It is unlocked
     * again only on the next-word path at the end.
     */
    public final void onWordCompleted(WordEntry word) {
        setInputLocked(true);
        // Hint-revealed words earn nothing. The coin total is clamped at zero so a negative
        // levelReward cannot push the wallet below zero.
        if (!word.revealedByHint && !this.hintsDisabled) {
            int reward = RuntimeUtils.levelReward;
            ParamsBuilder wallet = JsonUtils.appConfig;
            int total = wallet.getAmount(0) + reward;
            wallet.setAmount(0, total < 0 ? 0 : total);
            this.nutsHud.setButtonValue(JsonUtils.appConfig.getAmount(0), 0);
            this.coinLabel.refresh();
        }
        boolean solved = this.levelState.isSolved();
        boolean disabled = this.hintsDisabled;
        if (solved) {
            if (!disabled) {
                // goal is the size of the config list for this level's entry in the current pack,
                // or 0 when the pack or index is missing. The level counts as completed once
                // countSolved reaches goal.
                int levelIndex = this.levelState.puzzle.levelIndex;
                ItemArray list = JsonUtils.gameState.packs.get(ResourceLoader.getPackKey(false));
                int goal = list == null || levelIndex < 0 || levelIndex >= list.size ? 0
                        : ((ConfigHolder) ReflectUtil.asInstance(ConfigHolder.class, list.items[levelIndex])).config.size;
                boolean completed = goal <= JsonUtils.gameState.countSolved(levelIndex, this.levelState);
                int levelNumber = levelIndex + 1;
                // Progress is keyed by the 1-based level number; index 4 is stored as "l_5" = 1,
                // and only if it is not already 1.
                if (completed && ProgressStore.getLevelState(levelNumber) != 1) {
                    ProgressStore.lastEntry.putInt("l_" + String.valueOf(levelNumber), 1);
                }
                this.levelState.saveProgress(word);
                // A "level_up" analytics event is logged with the 1-based level and, when
                // non-empty, the pack key as "character".
                if (completed) {
                    AnalyticsHolder analytics = AnalyticsHolder.instance;
                    String character = ResourceLoader.getPackKey(false);
                    Bundle bundle = new Bundle();
                    bundle.putLong("level", levelNumber);
                    if (character.length() > 0) {
                        bundle.putString("character", character);
                    }
                    MeasurementClient measurement = ((FirebaseAnalytics) analytics.analytics).measurement.a;
                    measurement.execute(new LogEventTask(measurement, null, "level_up", bundle, false));
                }
            }
            // Four emitters are placed at random points within the screen, with delays of 0, 250,
            // 500 and 750.
            for (int i = 0; i <= 3; i++) {
                float width = this.width;
                float x = RandomSource.nextFloat() * width;
                float height = this.height;
                float y = RandomSource.nextFloat() * height;
                StarEmitter slot = this.slotButtons[i];
                slot.x = x;
                slot.y = y;
                slot.elapsed = 0;
                slot.delay = (int) (i * 0.25F * 1000.0F);
                slot.visible = true;
            }
            this.controlsPanel.setActive(true);
            ResourceLoader.soundPlayer.play(1);
            // The praise word index is nextFloat() * 4 truncated to an integer.
            String praise = Strings.praiseWords[ResourceLoader.language][(int) (RandomSource.nextFloat() * 4.0F)];
            LabelNode banner = this.levelBanner;
            if (banner == null) {
                LabelNode label = new LabelNode();
                label.setup(praise, Fonts.titleFont, 1.0F, 1, 0.0F, "");
                this.levelBanner = label;
                addChild(label, 9);
            } else {
                banner.visible = true;
                banner.setText(praise, "");
            }
            // The banner is scaled to the smaller of 8% of scene height and 80% of screen width,
            // and centred at 35% of the scene height below the top inset.
            float bannerHeight = getSceneHeight() * 0.08F;
            float heightScale = bannerHeight / this.levelBanner.height;
            float widthScale = this.width * 0.8F / this.levelBanner.width;
            this.levelBanner.setScale(!(heightScale < widthScale) ? widthScale : heightScale);
            float bannerX = this.width * 0.5F;
            float topInset = SceneNode.getTopInset();
            float bannerY = getSceneHeight() * 0.35F + topInset;
            this.levelBanner.x = bannerX;
            this.levelBanner.y = bannerY;
            // The next button is built once and reused. Its width is five times its height but no
            // more than half the screen, so a height of 80 gives 400 unless the screen is under
            // 800 wide.
            if (this.hintBanner == null) {
                float buttonHeight = getSceneHeight() * 0.08F;
                float buttonWidth = 5.0F * buttonHeight;
                float halfWidth = this.width * 0.5F;
                if (!(buttonWidth < halfWidth)) {
                    buttonWidth = halfWidth;
                }
                TextButton next = new TextButton();
                next.textOffset = 0.0F;
                next.shadowLabel = null;
                next.label = null;
                next.pressScale = 1.0F;
                String caption = Strings.nextLabels[ResourceLoader.language];
                Font font = Fonts.titleFont;
                int[] textColor = ReflectUtil.WHITE;
                Texture background = ResourceLoader.assets.getTexture("images/square_rounded.png");
                int[] insets = ThemeColors.buttonInsets;
                next.init();
                next.setNinePatch(background, insets[0], insets[1], insets[2], insets[3]);
                next.textOffset = 0.8F;
                // The shadow label is added only for three-component text colours; both labels are
                // tinted only when the colour differs from WHITE.
                if (ReflectUtil.length(textColor) == 3) {
                    LabelNode shadow = new LabelNode();
                    shadow.setup(caption, font, 1.0F, 1, 0.0F, "");
                    next.shadowLabel = shadow;
                    shadow.x = next.width * 0.5F;
                    shadow.y = 0.53F * next.height;
                    if (!java.util.Arrays.equals(textColor, ReflectUtil.WHITE)) {
                        next.shadowLabel.setColor(textColor);
                    }
                    next.addChild(next.shadowLabel);
                }
                LabelNode label = new LabelNode();
                label.setup(caption, font, 1.0F, 1, 0.0F, "");
                next.label = label;
                label.x = next.width * 0.5F;
                label.y = next.height * 0.5F;
                if (ReflectUtil.length(textColor) == 3 && !java.util.Arrays.equals(textColor, ReflectUtil.WHITE)) {
                    next.label.setColor(textColor);
                }
                next.addChild(next.label);
                next.layout();
                this.hintBanner = next;
                next.setColor(ThemeColors.accentColor);
                this.hintBanner.setSize(buttonWidth, buttonHeight, true, true);
                addChild(this.hintBanner, 9);
            } else {
                this.hintBanner.visible = true;
            }
            this.hintBanner.x = this.width * 0.5F;
            // The button sits one button-height below the bottom of the praise banner.
            this.hintBanner.y = this.levelBanner.getBottom() + this.hintBanner.height;
            return;
        }
        // Unsolved level: save this word, then move the board to the next word if there is one.
        // Input is unlocked either way.
        if (!disabled) {
            this.levelState.saveProgress(word);
        }
        BoardController board = this.answerBoard;
        WordEntry nextWord = board.levelState.nextWord();
        if (nextWord != null) {
            board.setBoard(nextWord);
        }
        setInputLocked(false);
    }

    /**
     * Works in two modes. When the board is the source, letters came from one cell and the first
     * kind 1 tile with exactly that text goes back to kind 0; if none matches, nothing changes.
     * Otherwise the source is a tile, and its letters are cleared from the board's unlocked cells.
     */
    public final void handleLetterDrop(String letters, Actor source) {
        BoardController board = this.answerBoard;
        if (source == board) {
            LetterGrid grid = this.letterGrid;
            for (int i = 0; i < grid.tiles.size; i++) {
                LetterTile tile = grid.tiles.get(i);
                if (tile.kind != 3 && tile.text.compareTo(letters) == 0 && tile.kind == 1) {
                    tile.setKind(0);
                    return;
                }
            }
            return;
        }
        // Cells are scanned from the last index down, clearing one cell per matching letter. For
        // tile "AB" with cells [A, B], B is cleared first, then A, and the scan stops once the
        // copy is empty.
        for (int i = ReflectUtil.length(board.cells) - 1; i >= 0; i--) {
            LetterCell cell = board.cells[i];
            if (!cell.locked && cell.letter.length() != 0) {
                int pos = letters.indexOf(board.cells[i].letter, 0);
                if (pos >= 0) {
                    letters = ReflectUtil.substring(letters, 0, pos)
                            .concat(ReflectUtil.substring(letters, pos + 1, letters.length()));
                    board.cells[i].setLetter("");
                }
                if (letters.length() == 0) {
                    board.updateEnabledStates();
                    return;
                }
            }
        }
        // updateEnabledStates runs on every exit, including when some letters were not found.
        board.updateEnabledStates();
    }

    /**
     * Reuses an existing popup by replacing its title and message, or creates one 40% x 30% of
     * scene height on the given layer. In both cases the popup is then shown, and the caller must
     * store the returned popup.
     */
    public final Popup updatePopup(Popup popup, String title, String message, int layer) {
        if (popup != null) {
            popup.messageLabel.setText(message, "");
            popup.titleLabel.setText(title, "");
        } else {
            Popup created = new Popup(1);
            created.setup(0.4F * getSceneHeight(), 0.3F * getSceneHeight(), title, message, this);
            float centerX = this.width * 0.5F;
            float topInset = SceneNode.getTopInset();
            created.x = centerX;
            created.y = getSceneHeight() * 0.5F + topInset;
            created.visible = false;
            addChild(created, layer);
            popup = created;
        }
        popup.show(true);
        return popup;
    }

    /**
     * Builds the rating dialog with rate (button 0) and later (button 1) stacked at 69% and 85% of
     * its height. Setting rateShown stops showRewardDialog from putting it ahead of the promo
     * again in this run.
     */
    public final void showRateDialog() {
        Panel dialog = new Panel();
        dialog.messageLabel = null;
        TextLabel[] buttons = new TextLabel[2];
        dialog.buttons = buttons;
        float width = getSceneHeight() * 0.4F;
        float height = getSceneHeight() * 0.4F;
        dialog.setup(width, height, Strings.rewardLabels[ResourceLoader.language], this);
        float fontSize = ThemeColors.screenHeight * 0.035F * Screen.density / Fonts.mainFont.getSize();
        String message = Strings.rateMessages[ResourceLoader.language];
        // rateMode 0 promises RuntimeUtils.rateReward coins in the message; other modes show a
        // no-reward message and retitle the dialog with the rate label.
        if (JsonUtils.rateMode == 0) {
            message = message + TextFormat.format(Strings.rateRewardMessages[ResourceLoader.language],
                    new String[]{String.valueOf(RuntimeUtils.rateReward)});
        } else {
            message = message + Strings.rateNoRewardMessages[ResourceLoader.language];
            dialog.titleLabel.setText(Strings.rateLabels[ResourceLoader.language], "");
        }
        LabelNode label = new LabelNode();
        label.setup(message, Fonts.mainFont, fontSize, 2, width * 0.9F, "");
        dialog.messageLabel = label;
        // centerX doubles as the x of both buttons.
        float centerX = label.x = width * 0.5F;
        label.y = 0.4F * height;
        label.setColor(ThemeColors.textColor);
        dialog.addChild((LabelNode) dialog.messageLabel);
        float[] rows = {0.69F, 0.85F};
        String[] captions = new String[2];
        captions[0] = Strings.rateLabels[ResourceLoader.language];
        captions[1] = Strings.laterLabels[ResourceLoader.language];
        int[][] colors = {ThemeColors.accentColor, ThemeColors.secondaryColor};
        for (int i = 0; i < Array.getLength(buttons); i++) {
            TextLabel button = new TextLabel();
            button.setup(100.0F, 25.0F, captions[i], Fonts.mainFont, ReflectUtil.WHITE, colors[i],
                    ReflectUtil.WHITE);
            buttons[i] = button;
            // Each button gets the smaller of the 5.5%-of-screenHeight scale and the 80%-of-width
            // scale.
            float scale = ThemeColors.screenHeight * 0.055F / button.height;
            float widthScale = 0.8F * width / button.width;
            if (!(scale < widthScale)) {
                scale = widthScale;
            }
            button.setScale(scale);
            Actor placed = buttons[i];
            placed.x = centerX;
            placed.y = rows[i] * height;
            dialog.addChild(placed);
        }
        // DialogStyler runs after all children are added so its styling covers the message and
        // both buttons.
        DialogStyler.style(dialog);
        this.rewardPopup = dialog;
        float dialogX = this.width * 0.5F;
        float topInset = SceneNode.getTopInset();
        dialog.x = dialogX;
        dialog.y = getSceneHeight() * 0.5F + topInset;
        this.rewardPopup.visible = false;
        addChild(this.rewardPopup, 11);
        this.rewardPopup.show(true);
        JsonUtils.rateShown = true;
    }

    /**
     * Prepares the level when it opens: runs the interstitial countdown, may ask for notification
     * permission, loads the clue image and lays out the answer cells. It ends by selecting the
     * first word and unlocking input.
     */
    public final void setupLevel() {
        boolean hadPurchase = ResourceLoader.prefs.getBoolean("hadIAP", false);
        boolean adShown = false;
        // Players who have purchased, or configs with ads off or a non-positive interval, skip the
        // countdown entirely.
        if (JsonUtils.adsEnabled && JsonUtils.adInterval > 0 && !hadPurchase) {
            // Levels left until the next interstitial
            int countdown = ResourceLoader.prefs.getInt("NACD", JsonUtils.adInitialDelay);
            int next;
            // At zero, a ready ad is taken, with loaded cleared so it is shown once, and shown on
            // the UI thread, and the count resets to adInterval. With interval 3 the stored values
            // run 3, 2, 1, 0, so each ad comes after three levels without one. If no ad is ready,
            // a load starts and the count stays at zero so the next level tries again.
            if (countdown <= 0) {
                AdManager ads = FieldMath.adManager;
                if (ads.isReady() && ads.loaded != null) {
                    AdManager readyAds = FieldMath.adManager;
                    if (readyAds.isReady() && readyAds.loaded != null) {
                        LoadedAd ad = readyAds.loaded;
                        readyAds.loaded = null;
                        MonkeyGame.instance.runOnUiThread(new MainThreadTask(11, ad));
                    }
                    next = JsonUtils.adInterval;
                    adShown = true;
                } else {
                    FieldMath.adManager.load();
                    next = countdown;
                }
            } else {
                next = countdown - 1;
            }
            // Preferences are written only when the count actually changed.
            if (countdown != next) {
                ResourceLoader.prefs.putInt("NACD", next);
                ResourceLoader.prefs.flush();
            }
        }
        // No permission prompt is shown on a level where an ad was just shown or while the
        // notification panel is up.
        boolean mayAskPermission = !adShown
                && (this.notificationPanel == null || !this.notificationPanel.visible);
        int sdk = Build.VERSION.SDK_INT;
        boolean permissionPrompted = false;
        if (sdk >= 33) {
            Activity activity = MonkeyGame.instance;
            // On SDK 33 or later the prompt shows if it was never asked, or if the permission is
            // still denied and the system says a rationale should be shown. Any button on it
            // leads, through onDialogResult and a delay, to the request in onActionFinished.
            if ((!activity.getPreferences(0).getBoolean("permissionAsked_Notification", false)
                    || sdk >= 33
                    && ContextCompat.checkSelfPermission(MonkeyGame.instance.getApplicationContext(),
                            "android.permission.POST_NOTIFICATIONS") != 0
                    && ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            "android.permission.POST_NOTIFICATIONS"))
                    && mayAskPermission) {
                if (this.permissionPanel == null) {
                    Popup popup = new Popup(1);
                    float width = getSceneHeight() * 0.4F;
                    float height = getSceneHeight() * 0.5F;
                    popup.setup(width, height, Strings.notificationTitles[ResourceLoader.language],
                            Strings.notificationMessages[ResourceLoader.language], this);
                    this.permissionPanel = popup;
                    float centerX = this.width * 0.5F;
                    float topInset = SceneNode.getTopInset();
                    popup.x = centerX;
                    popup.y = getSceneHeight() * 0.5F + topInset;
                    addChild(this.permissionPanel, 14);
                }
                this.permissionPanel.show(true);
                permissionPrompted = true;
            }
        }
        // Without a prompt, notifications are scheduled when the runtime permission does not apply
        // (below SDK 33) or is already granted, since 0 is PackageManager.PERMISSION_GRANTED.
        if (!permissionPrompted) {
            if (sdk < 33 || ContextCompat.checkSelfPermission(MonkeyGame.instance.getApplicationContext(),
                    "android.permission.POST_NOTIFICATIONS") == 0) {
                RuntimeUtils.scheduleNotifications(false);
            }
        }
        CluePanel view = this.boardView;
        if (view != null) {
            LevelSession state = this.levelState;
            // The clue image node is created once and retextured on later levels.
            if (state.puzzle.hasImage) {
                Texture image = ResourceLoader.assets.getTexture(state.imagePath);
                ImageNode picture = view.hitArea;
                if (picture == null) {
                    ImageNode created = new ImageNode();
                    created.setTexture(image);
                    view.hitArea = created;
                    created.x = view.width * 0.5F;
                    created.y = view.height * 0.5F;
                    view.addChild(created);
                } else {
                    picture.setTexture(image);
                }
                // An image counts as wide when height/width is below 0.8; 400 x 300 gives 0.75, so
                // it is wide.
                view.wideImage = (float) image.height / image.width < 0.8F;
                Actor shown = view.hitArea;
                float heightScale = view.height / shown.height;
                float widthScale = view.width / shown.width;
                // The image takes the smaller of the height and width scales so it fits inside the
                // panel.
                shown.setScale(!(heightScale < widthScale) ? widthScale : heightScale);
                // The frame border is 0.8% of screenHeight but at least 1, added on both sides.
                // For example, a 300-wide image with border 4 gets a 308-wide frame.
                float border = ThemeColors.screenHeight * 0.008F;
                float thickness = 1.0F > border ? 1.0F : border;
                ImageNode frame = view.background;
                Actor framed = view.hitArea;
                float pad = thickness * 2.0F;
                frame.setSize(framed.width + pad, framed.height + pad, true, true);
            }
        }
        BoardController board = this.answerBoard;
        LevelSession state = this.levelState;
        // Clearing the map root drops every position from the previous level. The pooled cells in
        // board.source are reused rather than rebuilt.
        board.levelState = state;
        board.cellMap.root = null;
        float boardHeight = board.height;
        float rows = state.rows;
        // The cell size is the smallest of three limits: the board height split over the rows
        // (with 2% spare), the board width split over the columns, and a cap from ThemeColors.screenHeight.
        // For example, a 600 x 400 board with 8 rows and 10 columns gives 0.98*400/8 = 49 and
        // 600/10 = 60. With baseSize 1000 the cap is 65, so cells are 49.
        float cellSize = 0.98F * boardHeight / rows;
        float boardWidth = board.width;
        float columns = state.columns;
        float widthSize = boardWidth / columns;
        if (!(cellSize < widthSize)) {
            cellSize = widthSize;
        }
        float maxSize = ThemeColors.screenHeight * 0.065F;
        if (!(cellSize < maxSize)) {
            cellSize = maxSize;
        }
        float halfCell = cellSize * 0.5F;
        // The origin centres the grid and points at the first cell's centre. With 49-pixel cells
        // and 10 columns on a 600-wide board it is (600 - 490) / 2 + 24.5 = 79.5.
        float originX = (boardWidth - columns * cellSize) * 0.5F + halfCell;
        float originY = (boardHeight - rows * cellSize) * 0.5F + halfCell;
        // used counts how many pooled cells this level has claimed, in the order they are met.
        int used = 0;
        for (int w = 0; w < ((ItemArray) state.words).size; w++) {
            WordEntry word = ((ItemArray) state.words).get(w);
            // The label lets the map insert below jump straight to the next letter.
            nextLetter:
            for (int k = 0; k < word.text.length(); k++) {
                int row = word.row;
                int col = word.col;
                if (word.horizontal) {
                    col += k;
                } else {
                    row += k;
                }
                // Cells are keyed by "row:col" text, and lookup walks the tree by string order, so
                // the key sorts as text, not by number.
                String key = String.valueOf(row) + ":" + String.valueOf(col);
                MapNode found = (MapNode) board.cellMap.root;
                while (found != null) {
                    int cmp = key.compareTo((String) found.key);
                    if (cmp > 0) {
                        found = (MapNode) found.right;
                        continue;
                    }
                    if (cmp >= 0) {
                        break;
                    }
                    found = (MapNode) found.left;
                }
                LetterCell existing = found != null ? (LetterCell) found.value : null;
                if (existing == null) {
                    ItemArray cells = board.source;
                    LetterCell cell;
                    // The pool is exhausted, so a new cell with background, hidden nut icon and
                    // letter label is built and appended to board.source.
                    if (used >= cells.size) {
                        cell = new LetterCell();
                        cell.background = null;
                        cell.color = ReflectUtil.WHITE;
                        cell.nutIcon = null;
                        cell.label = null;
                        cell.letter = "";
                        cell.words = new WordEntry[2];
                        cell.letterIndices = new int[2];
                        cell.locked = false;
                        cell.expected = "";
                        cell.revealed = false;
                        cell.cursor = 0;
                        cell.init();
                        cell.setSize(cellSize, cellSize, true, true);
                        ImageNode background = new ImageNode();
                        background.setTexture(ResourceLoader.assets.getTexture("images/square_rounded.png"));
                        cell.background = background;
                        background.x = cell.width * 0.5F;
                        background.y = cell.height * 0.5F;
                        cell.addChild(background);
                        if (ThemeColors.nightMode) {
                            cell.color = ThemeColors.mutedColor;
                        } else {
                            cell.color = ThemeColors.secondaryColor;
                        }
                        cell.background.setColor(cell.color);
                        ImageNode nut = new ImageNode();
                        nut.setTexture(ResourceLoader.assets.getTexture("nuts_circle_white_256.png"));
                        cell.nutIcon = nut;
                        float cellWidth = cell.width;
                        float cellHeight = cell.height;
                        nut.x = cellWidth * 0.5F;
                        nut.y = cellHeight * 0.5F;
                        nut.setSize(cellWidth * 0.2F, 0.2F * cellHeight, true, true);
                        cell.nutIcon.setAlpha(0.5F);
                        Actor icon = cell.nutIcon;
                        icon.visible = false;
                        cell.addChild(icon);
                        LabelNode label = new LabelNode();
                        label.setup("", Fonts.titleFont, 1.0F, 1, 0.0F, "");
                        cell.label = label;
                        label.x = cell.width * 0.5F;
                        label.y = cell.height * 0.5F;
                        cell.addChild(label);
                        cell.letter = "";
                        cell.resize(cellSize, cellSize);
                        ItemArray list = board.source;
                        // When full, items grows to the larger of the needed size and the result
                        // of TextUtil.growCapacity.
                        if (list.size + 1 > ReflectUtil.length(list.items)) {
                            int needed = list.size + 1;
                            int capacity = ReflectUtil.length(list.items);
                            if (needed > capacity) {
                                int grown = TextUtil.growCapacity(capacity, 3, 2, 1);
                                if (grown >= needed) {
                                    needed = grown;
                                }
                                list.items = (Object[]) ReflectUtil.resize(list.items, needed, Object.class);
                            }
                        }
                        Object[] data = list.items;
                        int size = list.size;
                        data[size] = cell;
                        list.size = size + 1;
                        board.addChild(cell);
                    } else {
                        // A pooled cell is reused and only resized; the reset below clears its
                        // earlier state.
                        cell = (LetterCell) ReflectUtil.asInstance(LetterCell.class, cells.items[used]);
                        cell.resize(cellSize, cellSize);
                    }
                    // Slot 0 always holds the first word through the cell and the letter's index
                    // in it. A second crossing word fills slot 1 in the branch below.
                    cell.reset();
                    cell.words[0] = word;
                    cell.letterIndices[0] = k;
                    cell.expected = ReflectUtil.substring(word.text, k, k + 1);
                    cell.revealed = false;
                    cell.visible = true;
                    cell.refresh();
                    used++;
                    // Coordinates are shifted so row 1, column 1 lands on the origin. The map key
                    // was built before the shift, so it keeps the word's own coordinates.
                    row--;
                    cell.x = (col - 1) * cellSize + originX;
                    cell.y = row * cellSize + originY;
                    // Insert the cell into the position map (red-black tree)
                    StringMap map = board.cellMap;
                    MapNode current = (MapNode) map.root;
                    MapNode parent = null;
                    int cmp = 0;
                    MapNode child;
                    for (; current != null; current = child) {
                        cmp = key.compareTo((String) current.key);
                        if (cmp > 0) {
                            child = (MapNode) current.right;
                        } else {
                            if (cmp >= 0) {
                                current.value = cell;
                                continue nextLetter;
                            }
                            child = (MapNode) current.left;
                        }
                        parent = current;
                    }
                    MapNode inserted = new MapNode();
                    inserted.right = null;
                    inserted.left = null;
                    inserted.key = key;
                    inserted.value = cell;
                    // Colour -1 is red and 1 is black. A new node starts red, and the root is set
                    // black after rebalancing.
                    inserted.color = -1;
                    inserted.parent = parent;
                    if (parent != null) {
                        if (cmp > 0) {
                            parent.right = inserted;
                        } else {
                            parent.left = inserted;
                        }
                        // Rebalancing climbs while the parent is red. A red uncle means
                        // recolouring and moving up two levels; a black or missing uncle means one
                        // or two rotations around the grandparent.
                        while (true) {
                            MapNode up = (MapNode) inserted.parent;
                            if (up == null || up.color != -1) {
                                break;
                            }
                            MapNode grand = (MapNode) up.parent;
                            if (grand == null) {
                                break;
                            }
                            MapNode grandLeft = (MapNode) grand.left;
                            if (up == grandLeft) {
                                MapNode uncle = (MapNode) grand.right;
                                if (uncle != null && uncle.color == -1) {
                                    up.color = 1;
                                    uncle.color = 1;
                                    inserted = (MapNode) uncle.parent;
                                    inserted.color = -1;
                                    continue;
                                }
                                if (inserted == (MapNode) up.right) {
                                    map.rotateLeft(up);
                                    inserted = up;
                                }
                                MapNode newParent = (MapNode) inserted.parent;
                                newParent.color = 1;
                                MapNode newGrand = (MapNode) newParent.parent;
                                newGrand.color = -1;
                                map.rotateRight(newGrand);
                                continue;
                            }
                            if (grandLeft != null && grandLeft.color == -1) {
                                up.color = 1;
                                grandLeft.color = 1;
                                inserted = (MapNode) grandLeft.parent;
                                inserted.color = -1;
                                continue;
                            }
                            if (inserted == (MapNode) up.left) {
                                map.rotateRight(up);
                                inserted = up;
                            }
                            MapNode newParent = (MapNode) inserted.parent;
                            newParent.color = 1;
                            MapNode newGrand = (MapNode) newParent.parent;
                            newGrand.color = -1;
                            map.rotateLeft(newGrand);
                        }
                        ((MapNode) map.root).color = 1;
                        continue;
                    }
                    // An empty tree takes the new node as its root.
                    map.root = inserted;
                } else {
                    // Crossing letter: share the cell between both words
                    WordEntry[] entries = existing.words;
                    entries[1] = word;
                    int[] indices = existing.letterIndices;
                    indices[1] = k;
                    // A shared letter takes the higher of the two words' states and writes it back
                    // to both, so states 0 and 2 become 2 in each word.
                    int letterState = entries[0].letterStates[indices[0]];
                    int otherState = word.letterStates[k];
                    if (letterState <= otherState) {
                        letterState = otherState;
                    }
                    for (int n = 0; n < 2; n++) {
                        entries[n].letterStates[indices[n]] = letterState;
                    }
                    existing.refresh();
                }
            }
        }
        // Pooled cells beyond this level's count are reset, so a smaller level does not keep cells
        // from a larger previous one.
        while (used < board.source.size) {
            ((LetterCell) ReflectUtil.asInstance(LetterCell.class, board.source.items[used])).reset();
            used++;
        }
        // The board starts on the level's next word, and the tile grid is filled for that word
        // before input is unlocked.
        board.setBoard(state.nextWord());
        WordEntry currentWord = board.current;
        this.letterGrid.showWord(currentWord);
        setInputLocked(false);
    }

    /**
     * Routes dialog buttons by the identity of the dialog that reported them.
     */
    @Override
    public final void onDialogResult(Dialog dialog, int button) {
        // Any button on the permission dialog starts a DelayAnimation with tag 200;
        // onActionFinished matches that tag to make the actual permission request.
        if (dialog == this.permissionPanel) {
            DelayAnimation delay = new DelayAnimation();
            delay.start(250, 200, this, false);
            addAction(delay);
            return;
        }
        Dialog hints = this.coinLabel;
        if (dialog == hints) {
            if (button == 0) {
                // Reveal letters costs letterCost. When coins fall short, the shop popup opens
                // instead unless hints are disabled.
                int coins = JsonUtils.appConfig.getAmount(0);
                int cost = ParamsBuilder.letterCost;
                if (coins < cost && !this.hintsDisabled) {
                    this.notEnoughCoinsPopup.show(true);
                    return;
                }
                // A null word means nothing was revealed, so nothing is charged.
                WordEntry word = this.answerBoard.generateBoard(false);
                if (word != null) {
                    this.letterGrid.revealWord(word);
                    if (!this.hintsDisabled) {
                        ParamsBuilder wallet = JsonUtils.appConfig;
                        // The cost is subtracted and the wallet clamped at zero, then a spend
                        // event is logged with the level index.
                        int total = wallet.getAmount(0) + -cost;
                        wallet.setAmount(0, total < 0 ? 0 : total);
                        this.nutsHud.setButtonValue(JsonUtils.appConfig.getAmount(0), 0);
                        this.coinLabel.refresh();
                        AnalyticsHolder.instance.logSpend(cost, "reveal letters", "coins",
                                String.valueOf(this.levelState.puzzle.levelIndex));
                    }
                    // A completed word goes through onWordCompleted, which does its own saving. A
                    // partial reveal is saved here unless hints are disabled.
                    if (word.isComplete()) {
                        onWordCompleted(word);
                        return;
                    }
                    if (!this.hintsDisabled) {
                        this.levelState.saveProgress(word);
                        return;
                    }
                }
            } else if (button == 1) {
                int coins = JsonUtils.appConfig.getAmount(0);
                int cost = ParamsBuilder.wordCost;
                if (coins < cost && !this.hintsDisabled) {
                    this.notEnoughCoinsPopup.show(true);
                    return;
                }
                // Reveal word costs wordCost and always goes through onWordCompleted when a word
                // is returned.
                WordEntry word = this.answerBoard.generateBoard(true);
                if (word != null) {
                    this.letterGrid.revealWord(word);
                    if (!this.hintsDisabled) {
                        ParamsBuilder wallet = JsonUtils.appConfig;
                        int total = wallet.getAmount(0) + -cost;
                        wallet.setAmount(0, total < 0 ? 0 : total);
                        this.nutsHud.setButtonValue(JsonUtils.appConfig.getAmount(0), 0);
                        this.coinLabel.refresh();
                        AnalyticsHolder.instance.logSpend(cost, "reveal word", "coins",
                                String.valueOf(this.levelState.puzzle.levelIndex));
                    }
                    onWordCompleted(word);
                    return;
                }
            } else if (button == 2) {
                // Shuffle the letter tiles
                LetterGrid grid = this.letterGrid;
                // Shuffle: each unshuffled tile picks a random start from i + 1 up to the end,
                // then walks forward to the first unshuffled tile. The two tiles swap text, kind
                // and visibility and are both marked. A tile that finds no partner stays where it
                // is.
                for (int i = 0; i < grid.tiles.size; i++) {
                    ((LetterTile) grid.tiles.get(i)).shuffled = false;
                }
                for (int i = 0; i < grid.tiles.size - 1; i++) {
                    LetterTile tile = grid.tiles.get(i);
                    if (!tile.shuffled) {
                        float start = i + 1;
                        float range = grid.tiles.size - start;
                        int j = (int) (RandomSource.nextFloat() * range + start);
                        LetterTile other = null;
                        while (j < grid.tiles.size) {
                            LetterTile candidate = grid.tiles.get(j);
                            if (candidate.shuffled) {
                                j++;
                                continue;
                            }
                            other = candidate;
                            break;
                        }
                        if (other != null) {
                            String text = tile.text;
                            int kind = tile.kind;
                            boolean visible = tile.visible;
                            tile.setText(other.text);
                            tile.setKind(other.kind);
                            tile.visible = other.visible;
                            other.setText(text);
                            other.setKind(kind);
                            other.visible = visible;
                            tile.shuffled = true;
                            other.shuffled = true;
                        }
                    }
                }
                // Tiles are visited at index row * 7 + column, and each tile not already animating
                // starts with a delay of 100 per column. The first column takes one row, and later
                // columns take two. Only the tile at the last index is handed the grid. The walk
                // ends at the first index past the tiles.
                ResourceLoader.soundPlayer.play(2);
                int column = 0;
                int row = 0;
                boolean started = false;
                int perColumn = 1;
                while (true) {
                    int index = row * 7 + column;
                    if (index >= grid.tiles.size) {
                        // When any tile started, input is locked and the animating flags are
                        // cleared for the next shuffle.
                        if (started) {
                            grid.owner.setInputLocked(true);
                            for (int i = 0; i < grid.tiles.size; i++) {
                                ((LetterTile) grid.tiles.get(i)).animating = false;
                            }
                        }
                        return;
                    }
                    LetterTile tile = grid.tiles.get(index);
                    if (!tile.animating) {
                        if (index == grid.tiles.size - 1) {
                            tile.animateIn(column * 100, grid);
                        } else {
                            tile.animateIn(column * 100, null);
                        }
                        tile.animating = true;
                        started = true;
                    }
                    if (++row >= perColumn) {
                        column++;
                        perColumn++;
                        perColumn = Math.min(perColumn, 2);
                        row = 0;
                    }
                }
            }
        } else {
            if (dialog == this.rewardPopup) {
                // Accepting the rating sets the "r" flag, grants rateReward in rateMode 0, and
                // opens the in-app review flow when available or the review URL otherwise. Either
                // button then goes on to the map.
                if (button == 0) {
                    if (RuntimeUtils.store == null) {
                        RuntimeUtils.loadConfigStore();
                    }
                    if (!RuntimeUtils.store.getBoolean("r", false)) {
                        RuntimeUtils.store.putBoolean("r", true);
                        RuntimeUtils.saveConfigStore();
                    }
                    if (JsonUtils.rateMode == 0) {
                        int reward = RuntimeUtils.rateReward;
                        ParamsBuilder wallet = JsonUtils.appConfig;
                        int total = wallet.getAmount(0) + reward;
                        wallet.setAmount(0, total < 0 ? 0 : total);
                        this.nutsHud.setButtonValue(JsonUtils.appConfig.getAmount(0), 0);
                        this.coinLabel.refresh();
                    }
                    String url = Platform.reviewUrls[1];
                    RateFlow flow = Reviews.flow;
                    if (flow.available) {
                        flow.launch(true);
                    } else {
                        Links.open(url, true);
                    }
                }
                showRewardDialog(false);
                return;
            }
            if (dialog == this.adDialog) {
                // Accepting the promo stores 10000 under the promo's adId key (default "ad_id"),
                // grants any positive reward and opens its appId. Declining stores 5 under the
                // same key.
                if (button == 0) {
                    JsonNode promoData = (JsonNode) JsonUtils.promo.data;
                    if (promoData != null) {
                        ResourceLoader.prefs.putInt(promoData.getString("adId", "ad_id"), 10000);
                        ResourceLoader.prefs.flush();
                    }
                    JsonNode rewardData = (JsonNode) JsonUtils.promo.data;
                    if ((rewardData != null ? rewardData.getInt("reward", 0) : 0) > 0) {
                        JsonNode amountData = (JsonNode) JsonUtils.promo.data;
                        int reward = amountData != null ? amountData.getInt("reward", 0) : 0;
                        ParamsBuilder wallet = JsonUtils.appConfig;
                        int total = wallet.getAmount(0) + reward;
                        wallet.setAmount(0, total < 0 ? 0 : total);
                        this.nutsHud.setButtonValue(JsonUtils.appConfig.getAmount(0), 0);
                        this.coinLabel.refresh();
                    }
                    JsonNode linkData = (JsonNode) JsonUtils.promo.data;
                    Links.open(linkData != null ? linkData.getString("appId", "") : "", false);
                } else if (button == 1) {
                    JsonNode promoData = (JsonNode) JsonUtils.promo.data;
                    if (promoData != null) {
                        ResourceLoader.prefs.putInt(promoData.getString("adId", "ad_id"), 5);
                        ResourceLoader.prefs.flush();
                    }
                }
                // Both promo buttons continue to the map without another countdown.
                showRewardDialog(false);
                return;
            }
            if (dialog == this.notEnoughCoinsPopup) {
                // The button index picks the product id from the config; negative results start no
                // purchase.
                if (button >= 0) {
                    String product = JsonUtils.appConfig.getItemId(0, button);
                    Billing.client.purchase(product);
                    return;
                }
            } else if (dialog == this.hintPrompt) {
                // hints refers to coinLabel, so dismissing the purchase popup reopens the hints
                // dialog.
                hints.show(true);
            }
        }
    }

    /**
     * Only the DelayAnimation tagged 200 from the permission dialog acts here. On SDK 33 or later
     * it requests the notification permission and records that it was asked, which turns off the
     * never-asked branch in setupLevel.
     */
    @Override
    public final void onActionFinished(BaseAnimation action, Actor target) {
        DelayAnimation delay = (DelayAnimation) ReflectUtil.asInstance(DelayAnimation.class, action);
        if (delay != null && delay.tag == 200) {
            PermissionHelper helper = Platform.helper;
            helper.callback = new PermissionCallback(3);
            if (Build.VERSION.SDK_INT >= 33) {
                helper.host.requestPermission("android.permission.POST_NOTIFICATIONS");
                SharedPreferences.Editor editor = MonkeyGame.instance.getPreferences(0).edit();
                editor.putBoolean("permissionAsked_Notification", true);
                editor.apply();
            }
        }
    }

    /**
     * Result 0 shows success and refreshes the coin display, 1 shows nothing, and 2 and 3 show an
     * error titled popup. Any other value shows the failure title with message index 4. For 0, 2
     * and 3 the message index equals the result.
     */
    @Override
    public final void onPurchaseResult(int result) {
        if (result == 0) {
            this.hintPrompt = updatePopup(this.hintPrompt, Strings.purchaseSuccessTitles[ResourceLoader.language],
                    Strings.purchaseMessages[ResourceLoader.language][result], 15);
            this.nutsHud.setButtonValue(JsonUtils.appConfig.getAmount(0), 0);
            this.coinLabel.refresh();
            return;
        }
        if (result == 3) {
            this.hintPrompt = updatePopup(this.hintPrompt, Strings.purchaseErrorTitles[ResourceLoader.language],
                    Strings.purchaseMessages[ResourceLoader.language][result], 15);
            return;
        }
        if (result == 1) {
            return;
        }
        if (result == 2) {
            this.hintPrompt = updatePopup(this.hintPrompt, Strings.purchaseErrorTitles[ResourceLoader.language],
                    Strings.purchaseMessages[ResourceLoader.language][result], 15);
            return;
        }
        this.hintPrompt = updatePopup(this.hintPrompt, Strings.purchaseFailedTitles[ResourceLoader.language],
                Strings.purchaseMessages[ResourceLoader.language][4], 15);
    }

    /**
     * Every shop request opens the not-enough-coins popup, whatever the source.
     */
    @Override
    public final void openShop(int source) {
        this.notEnoughCoinsPopup.show(true);
    }

    @Override
    public final void setBusy(boolean busy) {
        // The controls panel is activated and puzzle input locked together, and both are released
        // together.
        this.controlsPanel.setActive(busy);
        setInputLocked(busy);
    }
}
