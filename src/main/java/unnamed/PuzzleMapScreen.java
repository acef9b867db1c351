/*
 * Shows the level map: a vertically scrolling column of level cards, each holding a two-row grid
 * of puzzle buttons, with a currency bar on top and two hidden shop panels. initScreen builds the
 * bar, the scroller and the shops, then addLevelNodes appends one card per level of the current
 * pack and clampScrollToVisible scrolls to the first card still to be played. handleInput hands
 * each event first to a visible popup or shop, then to the back/menu check, and otherwise drives
 * the scroller's drag, fling and tap logic itself. A tap on an unlocked puzzle button goes to
 * openPuzzle, which may charge tokens or open the token shop, and otherwise assembles a full
 * PuzzleScreen and switches to it. The shop panels report back through onDialogResult and
 * onPurchaseResult, which start purchases, play an ad offer and show result popups.
 */
package unnamed;

import java.lang.reflect.Array;

/**
 * Serves as purchase listener and dialog listener for its own shop panels, and as the listener the
 * scroller reports taps to; the scroller's touch state lives in LevelScroller fields but is read
 * and written by this class's handleInput.
 */
public final class PuzzleMapScreen extends SceneNode implements PurchaseListener, DialogListener {
    /**
     * Level index of the card whose button was last tapped, set just before openPuzzle runs; being
     * static, it keeps its value after the puzzle screen replaces this one.
     */
    public static int selectedLevel;
    /**
     * Currency bar at the top; its height also sets where the scroller starts and how tall it is,
     * and it receives touches the scroller leaves unhandled.
     */
    public NutsHud topBar = null;
    /**
     * Token shop panel (shop 1); its dialog entries are product ids followed by one ad entry, and
     * openPuzzle opens it when the token balance can't cover a puzzle's cost.
     */
    public ButtonPanel rightButton = null;
    /**
     * Scroller holding the level cards; set once in initScreen and read by addLevelNodes,
     * handleInput and the scroll helpers.
     */
    public LevelScroller levelScroller = null;
    /**
     * Palette row for the next card; addLevelNodes wraps it before use and advances it after each
     * card, so card colors cycle through ThemeColors.palette.
     */
    public int colorIndex = 0;
    /**
     * Side of the colored circle on the next card; flipped after each card so cards zigzag, and
     * the puzzle grid takes the opposite side.
     */
    public boolean leftAligned = true;
    /**
     * Coin shop panel (shop 0); its dialog entries map directly to product ids of item list 0.
     */
    public ButtonPanel leftButton = null;
    /**
     * Message popup reused by showMessage; null until the first purchase result, and checked first
     * in handleInput so a visible one takes all input.
     */
    public Popup popup = null;
    /**
     * Set when a tapped button is chosen and cleared at the start of openPuzzle; while set, taps
     * on cards are refused so a second button cannot start another load.
     */
    public boolean puzzleSelected = false;
    /**
     * Busy overlay, created lazily by the first setBusy call.
     */
    public Overlay overlay = null;

    @Override
    public final void onHide() {
        // Hides the offer view only if it isn't already hidden; the flag is set before the
        // UI-thread task is posted, so repeated calls post at most one task until the flag is
        // cleared again. With no activity holder the flag is still set but nothing is posted.
        OfferService ads = OfferService.instance;
        if (!ads.hidden) {
            ads.hidden = true;
            ActivityHolder holder = ads.activityHolder;
            if (holder != null) {
                holder.activity.runOnUiThread(new UiTask(holder, 1));
            }
        }
    }

    @Override
    public final void refreshCurrency() {
        Class<PuzzleMapScreen> screenClass = PuzzleMapScreen.class;
        NutsHud hud = topBar;
        // Runs only while the bar belongs to a map screen, since the same NutsHud type also serves
        // the puzzle screen. The token count on the second button is refreshed only when
        // RuntimeUtils.tryConsume(0) succeeds; the bonus panel is refreshed in either case.
        if (ReflectUtil.asInstance(screenClass, hud.screenNode) != null) {
            if (RuntimeUtils.tryConsume(0)) {
                hud.secondButton.setValue(JsonUtils.appConfig.getAmount(1));
            }
            hud.bonusPanel.refresh();
        }
    }

    @Override
    public final boolean handleInput() {
        super.handleInput();
        // Priority order is the message popup, then the token shop, then the coin shop; the first
        // one that is visible gets the event and its result is returned, so nothing beneath it can
        // react.
        Popup activePopup = popup;
        if (activePopup != null && activePopup.visible) {
            return activePopup.handleInput();
        }
        ButtonPanel tokenShop = rightButton;
        if (tokenShop != null && tokenShop.visible) {
            return tokenShop.handleInput();
        }
        ButtonPanel coinShop = leftButton;
        if (coinShop != null && coinShop.visible) {
            return coinShop.handleInput();
        }
        // Presses of key code 27, a nonzero menu count or a pending back request all leave the map
        // for a new GameMenuScreen. The back request is read and cleared in one step, so one
        // request causes one switch; when key 27 or the menu count triggers the switch, the
        // short-circuit leaves the flag as it is.
        if (Input.keys.getPressCount(27) == 0 && Input.getMenuCount() == 0) {
            BackRequest guard = ResourceLoader.backRequest;
            boolean consumed = guard.pending;
            guard.pending = false;
            if (!consumed) {
                LevelScroller scroller = levelScroller;
                // Divisor for the fling velocity; initScreen sets it to 1.5.
                float friction = scroller.friction;
                boolean handled;
                handling: {
                    // A hidden or disabled scroller handles nothing, letting the touch reach the
                    // top bar.
                    if (scroller.visible && scroller.enabled) {
                        float touchX = Input.touchX();
                        float touchY = Input.touchY();
                        touchHandled: {
                            // When getTouchCount() is zero, a gesture already in progress
                            // (touching) is either continued or ended here; when it is nonzero,
                            // control skips to the block below that starts a gesture at the touch
                            // point.
                            if (Input.getTouchCount() == 0) {
                                if (scroller.touching) {
                                    KeyStates keys = Input.keys;
                                    // While the state at index 384 of keys.down stays set the
                                    // gesture is still live; once it clears, the branches below
                                    // treat the gesture as released.
                                    if (((boolean[]) keys.down)[384]) {
                                        // still held: drag the content once the threshold is passed
                                        float deltaX = touchX - scroller.startX;
                                        float deltaY = touchY - scroller.startY;
                                        // Dragging starts only after movement along the scroll
                                        // axis exceeds ResourceLoader.dragThreshold, so small
                                        // jitters remain taps; movement across the axis is
                                        // ignored. Once set, dragging stays true until the next
                                        // gesture starts.
                                        if (!scroller.dragging && (!scroller.vertical && Math.abs(deltaX) > ResourceLoader.dragThreshold || scroller.vertical && Math.abs(deltaY) > ResourceLoader.dragThreshold)) {
                                            scroller.dragging = true;
                                        }
                                        if (scroller.dragging) {
                                            boolean vertical = scroller.vertical;
                                            float startOffset = scroller.startOffset;
                                            if (vertical) {
                                                // The offset is the start offset plus the total
                                                // displacement since the touch began, not a sum of
                                                // per-frame deltas. The last sample moves into prev
                                                // before the new one is stored, because the release
                                                // check measures speed over just this final step.
                                                scroller.setOffset(startOffset + deltaY);
                                                scroller.prevY = scroller.lastY;
                                                scroller.prevTime = scroller.lastTime;
                                                scroller.lastY = touchY;
                                                scroller.lastTime = ThemeColors.currentMillis();
                                            } else {
                                                scroller.setOffset(startOffset + deltaX);
                                                scroller.prevX = scroller.lastX;
                                                scroller.prevTime = scroller.lastTime;
                                                scroller.lastX = touchX;
                                                scroller.lastTime = ThemeColors.currentMillis();
                                            }
                                        }
                                        // While the touch is held, the gesture counts as handled
                                        // only once it has become a drag.
                                        handled = scroller.dragging;
                                        break handling;
                                    }
                                    if (scroller.dragging) {
                                        // released after a drag: start a fling when fast enough
                                        float totalSeconds = (ThemeColors.currentMillis() - scroller.startTime) / 1000.0F;
                                        float recentSeconds = (ThemeColors.currentMillis() - scroller.prevTime) / 1000.0F;
                                        if (scroller.vertical) {
                                            // flingThreshold is 5% of the screen diagonal per
                                            // second; on a 1080 x 1920 screen that is about 110
                                            // px/s.
                                            if (Math.abs(touchY - scroller.prevY) / recentSeconds > scroller.flingThreshold) {
                                                Actor content = scroller.content;
                                                Vec2 velocity = content.velocity;
                                                // The content velocity takes the raw average speed
                                                // on the scroll axis and zero across it; the
                                                // animator gets the friction-scaled value with its
                                                // sign flipped.
                                                velocity.x = 0.0F;
                                                float speed = (touchY - scroller.startY) / totalSeconds;
                                                velocity.y = speed;
                                                FlingAnimator fling = scroller.fling;
                                                // Both flags are cleared before the bounds are
                                                // rewritten and set again after; the one
                                                // FlingAnimator created in initScreen is reused for
                                                // each fling.
                                                fling.finished = false;
                                                fling.hasLimit = false;
                                                fling.hasRange = false;
                                                fling.velocityX = 0.0F;
                                                fling.velocityY = -speed / friction;
                                                float rangeMin;
                                                // range lets travel happen only in the swipe's
                                                // direction: a positive speed gives [0, 2E06] on the
                                                // scroll axis, zero or negative gives [-2E06, 0],
                                                // and the other axis spans the full ±2E06.
                                                if (speed <= 0.0F) {
                                                    rangeMin = -2E06F;
                                                } else {
                                                    rangeMin = 0.0F;
                                                }
                                                float rangeMax;
                                                if (speed > 0.0F) {
                                                    rangeMax = 2E06F;
                                                } else {
                                                    rangeMax = 0.0F;
                                                }
                                                Bounds range = fling.range;
                                                // Bounds objects are created on the first fling and
                                                // overwritten in place on later ones.
                                                if (range == null) {
                                                    Bounds bounds = new Bounds();
                                                    bounds.minX = -2E06F;
                                                    bounds.minY = rangeMin;
                                                    bounds.maxX = 2E06F;
                                                    bounds.maxY = rangeMax;
                                                    fling.range = bounds;
                                                } else {
                                                    range.minX = -2E06F;
                                                    range.minY = rangeMin;
                                                    range.maxX = 2E06F;
                                                    range.maxY = rangeMax;
                                                }
                                                fling.hasRange = true;
                                                // limit holds the content offset between minScroll
                                                // and 0 on the scroll axis.
                                                float minScroll = scroller.minScroll;
                                                Bounds limit = fling.limit;
                                                if (limit == null) {
                                                    Bounds bounds = new Bounds();
                                                    bounds.minX = -2E06F;
                                                    bounds.minY = minScroll;
                                                    bounds.maxX = 2E06F;
                                                    bounds.maxY = 0.0F;
                                                    fling.limit = bounds;
                                                } else {
                                                    limit.minX = -2E06F;
                                                    limit.minY = minScroll;
                                                    limit.maxX = 2E06F;
                                                    limit.maxY = 0.0F;
                                                }
                                                fling.hasLimit = true;
                                                // The animator runs on the content actor; the next
                                                // touch start calls content.clearActions(), which
                                                // stops a running fling.
                                                content.addAction(fling);
                                            }
                                        } else if (Math.abs(touchX - scroller.prevX) / recentSeconds > scroller.flingThreshold) {
                                            Actor content = scroller.content;
                                            Vec2 velocity = content.velocity;
                                            float speed = (touchX - scroller.startX) / totalSeconds;
                                            velocity.x = speed;
                                            velocity.y = 0.0F;
                                            FlingAnimator fling = scroller.fling;
                                            fling.finished = false;
                                            fling.hasLimit = false;
                                            fling.hasRange = false;
                                            fling.velocityX = -speed / friction;
                                            fling.velocityY = 0.0F;
                                            float rangeMin;
                                            if (speed <= 0.0F) {
                                                rangeMin = -2E06F;
                                            } else {
                                                rangeMin = 0.0F;
                                            }
                                            float rangeMax;
                                            if (speed > 0.0F) {
                                                rangeMax = 2E06F;
                                            } else {
                                                rangeMax = 0.0F;
                                            }
                                            Bounds range = fling.range;
                                            if (range == null) {
                                                Bounds bounds = new Bounds();
                                                bounds.minX = rangeMin;
                                                bounds.minY = -2E06F;
                                                bounds.maxX = rangeMax;
                                                bounds.maxY = 2E06F;
                                                fling.range = bounds;
                                            } else {
                                                range.minX = rangeMin;
                                                range.minY = -2E06F;
                                                range.maxX = rangeMax;
                                                range.maxY = 2E06F;
                                            }
                                            fling.hasRange = true;
                                            float minScroll = scroller.minScroll;
                                            Bounds limit = fling.limit;
                                            if (limit == null) {
                                                Bounds bounds = new Bounds();
                                                bounds.minX = minScroll;
                                                bounds.minY = -2E06F;
                                                bounds.maxX = 0.0F;
                                                bounds.maxY = 2E06F;
                                                fling.limit = bounds;
                                            } else {
                                                limit.minX = minScroll;
                                                limit.minY = -2E06F;
                                                limit.maxX = 0.0F;
                                                limit.maxY = 2E06F;
                                            }
                                            fling.hasLimit = true;
                                            content.addAction(fling);
                                        }
                                    } else if (scroller.contains(scroller.startX, scroller.startY)) {
                                        // released without dragging: treat as a tap on a puzzle button
                                        int cardIndex = 0;
                                        while (true) {
                                            ObjectSlots cards = scroller.cards;
                                            if (cardIndex >= cards.count) {
                                                break;
                                            }
                                            Actor cardNode = cards.get(cardIndex);
                                            if (cardNode.contains(touchX, touchY)) {
                                                // listener is null until initScreen assigns this
                                                // screen, so a tap without it only ends the gesture.
                                                PuzzleMapScreen listener = scroller.listener;
                                                if (listener != null) {
                                                    LevelCard card = (LevelCard) ReflectUtil.asInstance(LevelCard.class, cardNode);
                                                    boolean locked = card.locked;
                                                    // Locked cards, and any tap while puzzleSelected is
                                                    // still set, leave the card untouched.
                                                    if (!locked && !listener.puzzleSelected && !locked) {
                                                        int buttonIndex = 0;
                                                        while (true) {
                                                            ItemArray buttons = card.buttons;
                                                            if (buttonIndex >= buttons.size) {
                                                                break;
                                                            }
                                                            SpinnerAnimation button = (SpinnerAnimation) ReflectUtil.asInstance(SpinnerAnimation.class, buttons.items[buttonIndex]);
                                                            if (button.contains(touchX, touchY)) {
                                                                // The button's spinner is shown and remembered in
                                                                // selectedButton so that openPuzzle can hide it
                                                                // again.
                                                                button.setSpinnerVisible(true);
                                                                card.selectedButton = button;
                                                                GameState state = JsonUtils.gameState;
                                                                PuzzleInfo info = button.owner;
                                                                // Only a puzzle marked available is stored as the
                                                                // current puzzle and saved; the session load and
                                                                // openPuzzle run for any button that was hit.
                                                                if (info.available) {
                                                                    state.currentPuzzle = info;
                                                                    ProgressStore.save(state);
                                                                }
                                                                // puzzleSelected is set before openPuzzle runs, and
                                                                // openPuzzle clears it again at its start, including
                                                                // on its early return to the shop.
                                                                listener.puzzleSelected = true;
                                                                ResourceLoader.soundPlayer.play(0);
                                                                selectedLevel = card.level;
                                                                listener.openPuzzle(LevelSession.load(info));
                                                                // Only the first button under the point is used.
                                                                break;
                                                            }
                                                            buttonIndex++;
                                                        }
                                                    }
                                                }
                                                scroller.touching = false;
                                                break touchHandled;
                                            }
                                            cardIndex++;
                                        }
                                    }
                                    // Any other release ends the gesture without claiming the
                                    // input, including one that started a fling.
                                    scroller.touching = false;
                                }
                                handled = false;
                                break handling;
                            }
                            // A new touch outside the scroller isn't claimed, so it can go to the
                            // top bar.
                            if (!scroller.contains(touchX, touchY)) {
                                handled = false;
                                break handling;
                            }
                            // Begins a gesture: start, last and previous samples all take the
                            // touch point and current time, so the first drag step and a quick
                            // release have valid history. Any running fling is stopped and the
                            // content's current offset on the scroll axis becomes startOffset.
                            scroller.touching = true;
                            scroller.startX = touchX;
                            scroller.startY = touchY;
                            int now = ThemeColors.currentMillis();
                            scroller.startTime = now;
                            float lastX = scroller.lastX = scroller.startX;
                            float lastY = scroller.lastY = scroller.startY;
                            scroller.prevX = lastX;
                            scroller.prevY = lastY;
                            scroller.lastTime = now;
                            scroller.prevTime = now;
                            scroller.dragging = false;
                            scroller.content.clearActions();
                            boolean vertical = scroller.vertical;
                            Actor content = scroller.content;
                            if (vertical) {
                                scroller.startOffset = content.y;
                            } else {
                                scroller.startOffset = content.x;
                            }
                        }
                        handled = true;
                    } else {
                        handled = false;
                    }
                }
                // The top bar only gets a chance when the scroller didn't handle the input and
                // getTouchCount() is nonzero.
                return handled || Input.getTouchCount() != 0 && topBar.handleTouch();
            }
        }
        // Reached for key 27, a menu request or a pending back request; the map is replaced by a
        // freshly built menu screen and the input is reported as handled.
        GameMenuScreen menu = new GameMenuScreen();
        menu.buildLayout();
        ResourceLoader.setScreen(menu);
        return true;
    }

    public final void initScreen() {
        init();
        // Full-screen background made from a small white square texture stretched to the scene,
        // tinted only in night mode.
        ImageNode background = new ImageNode();
        background.setTexture(ResourceLoader.assets.getTexture("nuts_square_white_16.png"));
        if (ThemeColors.nightMode) {
            background.setColor(ThemeColors.altBackgroundColor);
        }
        background.setSize(this.width, height, true, true);
        background.anchorX = 0.0F;
        background.anchorY = 0.0F;
        addChild(background);
        NutsHud hud = new NutsHud();
        // Bar height is 6.5% of the scene height; the bar sits at the top inset on layer 1.
        hud.buildLayout(this.width, getSceneHeight() * 0.065F, this);
        topBar = hud;
        hud.anchorX = 0.0F;
        hud.anchorY = 0.0F;
        hud.setPosition(0.0F, SceneNode.getTopInset());
        addChild(topBar, 1);
        float sceneWidth = this.width;
        // Scroller width is 80% of the scene on screens at least 0.7 as wide as tall and 90% on
        // narrower ones; for 1080 x 1920 (ratio 0.5625) that is 972.
        float scrollerWidth = sceneWidth / height >= 0.7F ? 0.8F * sceneWidth : 0.9F * sceneWidth;
        LevelScroller scroller = new LevelScroller();
        // Every scroller field is reset before init(); the scroll direction and listener are set
        // again after init(), so the values in effect are vertical and this screen.
        scroller.vertical = false;
        scroller.listener = null;
        scroller.padding = new float[]{0.0F, 0.0F, 0.0F, 0.0F};
        scroller.content = null;
        scroller.fling = null;
        scroller.flingThreshold = 0.0F;
        // Card list starts with room for 10 entries.
        ObjectSlots cards = new ObjectSlots(1, false);
        cards.data = new Object[10];
        scroller.cards = cards;
        scroller.minScroll = 0.0F;
        scroller.enabled = true;
        scroller.touching = false;
        scroller.startX = 0.0F;
        scroller.startY = 0.0F;
        scroller.startTime = 0;
        scroller.lastX = 0.0F;
        scroller.lastY = 0.0F;
        scroller.prevX = 0.0F;
        scroller.prevY = 0.0F;
        scroller.lastTime = 0;
        scroller.prevTime = 0;
        scroller.dragging = false;
        scroller.startOffset = 0.0F;
        scroller.friction = 1.5F;
        // Height fills the scene below the bar plus a 12% gap, the same 1.12 factor used for the
        // scroller's y below.
        float scrollerHeight = getSceneHeight() - topBar.height * 1.12F;
        scroller.init();
        scroller.vertical = true;
        scroller.listener = this;
        scroller.setSize(scrollerWidth, scrollerHeight, true, true);
        // Content starts at 1 x 1 at the origin; addLevelNodes grows it through extendContent as
        // cards are appended, and scrolling moves its x or y.
        Actor content = new Actor();
        content.init();
        scroller.content = content;
        content.setSize(1.0F, 1.0F, true, true);
        Actor contentNode = scroller.content;
        contentNode.anchorX = 0.0F;
        contentNode.anchorY = 0.0F;
        contentNode.x = 0.0F;
        contentNode.y = 0.0F;
        scroller.addChild(contentNode);
        // The fling animator is created once here and reused by handleInput for each fling.
        FlingAnimator fling = new FlingAnimator();
        fling.range = null;
        fling.limit = null;
        fling.finished = false;
        fling.hasLimit = false;
        fling.hasRange = false;
        fling.velocityX = 0.0F;
        fling.velocityY = 0.0F;
        fling.owner = scroller;
        scroller.fling = fling;
        int screenHeight = ThemeColors.screenHeight;
        int screenWidth = ThemeColors.screenWidth;
        // Fling threshold is 5% of the screen diagonal in pixels per second; the squares are
        // computed as ints before the float conversion.
        scroller.flingThreshold = (float) Math.sqrt((float) (screenWidth * screenWidth + screenHeight * screenHeight)) * 0.05F;
        levelScroller = scroller;
        // Anchored at (0.5, 0) and placed at half the scene width, just below the bar with the
        // same 1.12 gap used for its height.
        scroller.anchorX = 0.5F;
        scroller.anchorY = 0.0F;
        scroller.updateLayout();
        LevelScroller placed = levelScroller;
        float scrollX = this.width * 0.5F;
        float topInset = SceneNode.getTopInset();
        placed.setPosition(scrollX, topBar.height * 1.12F + topInset);
        addChild(levelScroller);
        // Cards must exist before clampScrollToVisible can pick one to scroll to.
        addLevelNodes();
        clampScrollToVisible();
        // Coin shop panel (shop 0), 45% of the scene height each way, centered below the top inset
        // and hidden on layer 12; the token shop that follows uses shop 1, is 55% tall and sits on
        // layer 13.
        ButtonPanel btnLeft = new ButtonPanel();
        btnLeft.layoutButtons(getSceneHeight() * 0.45F, getSceneHeight() * 0.45F, Strings.coinShopTitle[ResourceLoader.language], 0, this, false);
        leftButton = btnLeft;
        float btnLx = this.width * 0.5F;
        float leftInset = SceneNode.getTopInset();
        float btnLy = getSceneHeight() * 0.5F + leftInset;
        btnLeft.x = btnLx;
        btnLeft.y = btnLy;
        Actor leftNode = leftButton;
        leftNode.visible = false;
        addChild(leftNode, 12);
        ButtonPanel btnRight = new ButtonPanel();
        btnRight.layoutButtons(getSceneHeight() * 0.45F, getSceneHeight() * 0.55F, Strings.tokenShopTitle[ResourceLoader.language], 1, this, true);
        rightButton = btnRight;
        float btnRx = this.width * 0.5F;
        float rightInset = SceneNode.getTopInset();
        float btnRy = getSceneHeight() * 0.5F + rightInset;
        btnRight.x = btnRx;
        btnRight.y = btnRy;
        Actor rightNode = rightButton;
        rightNode.visible = false;
        addChild(rightNode, 13);
        // The offer is requested only when OfferService isn't ready yet, so reopening the map
        // doesn't request again while one is loaded.
        if (!OfferService.instance.isReady()) {
            OfferService.instance.request(JsonUtils.configKey);
        }
    }

    public final void addLevelNodes() {
        // Starts at the number of cards already shown, so a repeat call only appends cards for
        // levels added since; the pack's level list is looked up again on each pass and a missing
        // list counts as empty.
        int level = levelScroller.cards.count;
        while (true) {
            ItemArray levels = JsonUtils.gameState.packs.get(ResourceLoader.getPackKey(false));
            if (level >= (levels == null ? 0 : levels.size)) {
                return;
            }
            // colorIndex is wrapped to the palette before it is read; the same wrap runs again
            // after the card is built.
            colorIndex = IndexUtil.wrap(colorIndex, ReflectUtil.length(ThemeColors.palette) - 1);
            LevelCard card = new LevelCard();
            // Fields get default values before init(); level, size and lock state are filled in
            // after it.
            card.level = 0;
            card.locked = false;
            card.content = null;
            ItemArray buttons = new ItemArray(0);
            buttons.modCount = 0;
            buttons.size = 0;
            buttons.items = new Object[10];
            card.buttons = buttons;
            card.completed = false;
            card.hint = null;
            card.selectedButton = null;
            float scrW = levelScroller.width;
            // Cards are as wide as the scroller and 30% as tall; on a 972-wide scroller that is
            // 291.6.
            float scrH = scrW * 0.3F;
            int[] colorSet = ThemeColors.palette[colorIndex];
            boolean leftAlign = leftAligned;
            card.init();
            card.level = level;
            card.setSize(scrW, scrH, true, true);
            // A level is locked when ProgressStore reports state 0 for it.
            card.locked = ProgressStore.getLevelState(level) == 0;
            Actor cardBg = new Actor();
            cardBg.init();
            card.content = cardBg;
            // The content holder takes 90% of the card height, centered, leaving 5% above and
            // below.
            cardBg.setSize(scrW, scrH * 0.9F, true, true);
            Actor cardContent = card.content;
            cardContent.x = scrW * 0.5F;
            cardContent.y = scrH * 0.5F;
            card.addChild(cardContent);
            ImageNode colorCircle = new ImageNode();
            colorCircle.setTexture(ResourceLoader.assets.getTexture("nuts_circle_white_256.png"));
            colorCircle.setColor(colorSet);
            // The colored circle is 85% of the content height; its center sits half a content
            // height in from the left or right edge depending on leftAlign, leaving 7.5% of the
            // content height to that edge.
            float circleSize = card.content.height * 0.85F;
            colorCircle.setSize(circleSize, circleSize, true, true);
            Actor contentRef = card.content;
            if (leftAlign) {
                colorCircle.y = colorCircle.x = contentRef.height * 0.5F;
            } else {
                float half = contentRef.height * 0.5F;
                colorCircle.x = scrW - half;
                colorCircle.y = half;
            }
            contentRef.addChild(colorCircle);
            ImageNode iconNode;
            // Locked levels show a lock at 35% of the circle; unlocked levels cycle through 23
            // level images by level % 23 + 1, so levels 0 and 23 both use image 1, drawn at 65% of
            // the circle.
            if (card.locked) {
                iconNode = new ImageNode();
                iconNode.setTexture(ResourceLoader.assets.getTexture("images/lock.png"));
                iconNode.setSize(colorCircle.width * 0.35F, colorCircle.height * 0.35F, true, true);
            } else {
                iconNode = new ImageNode();
                iconNode.setTexture(ResourceLoader.assets.getTexture("images/tt" + String.valueOf(level % 23 + 1) + ".png"));
                iconNode.setSize(colorCircle.width * 0.65F, colorCircle.height * 0.65F, true, true);
            }
            float circleX = colorCircle.x;
            float circleY = colorCircle.y;
            iconNode.x = circleX;
            iconNode.y = circleY;
            card.content.addChild(iconNode);
            // The number badge is scaled to 40% of the circle's height, shifted by 30% of the
            // circle's size on both axes from its center, and added at layer -1 of the content.
            ImageNode badgeBg = new ImageNode();
            badgeBg.setTexture(ResourceLoader.assets.getTexture("nuts_circle_white_256.png"));
            badgeBg.setScale(colorCircle.height * 0.4F / badgeBg.height);
            float circleLeft = colorCircle.x;
            float badgeX = colorCircle.width * 0.3F + circleLeft;
            float circleTop = colorCircle.y;
            float badgeY = colorCircle.height * 0.3F + circleTop;
            badgeBg.x = badgeX;
            badgeBg.y = badgeY;
            badgeBg.setColor(colorSet);
            card.content.addChild(badgeBg, -1);
            LabelNode indexLabel = new LabelNode();
            // The badge shows the 1-based level number, so index 0 reads 1; nextLevel also becomes
            // the loop's next level.
            int nextLevel = level + 1;
            indexLabel.setup(String.valueOf(nextLevel), Fonts.titleFont, 1.0F, 1, 0.0F, "");
            Actor labelNode = indexLabel;
            labelNode.setScale(badgeBg.height * 0.5F / labelNode.height);
            float badgeLeft = badgeBg.x;
            float labelX = badgeBg.width * 0.08F + badgeLeft;
            float badgeTop = badgeBg.y;
            float labelY = badgeBg.height * 0.08F + badgeTop;
            labelNode.x = labelX;
            labelNode.y = labelY;
            card.content.addChild(labelNode);
            // The level's puzzle list comes from its ConfigHolder entry; when the pack list is
            // missing or the index fails the check, payload is null and the card gets no grid and
            // no highlight.
            ItemArray levelsCfg = JsonUtils.gameState.packs.get(ResourceLoader.getPackKey(false));
            ItemArray payload;
            if (levelsCfg != null) {
                if (level >= 0 && level <= levelsCfg.size) {
                    payload = ((ConfigHolder) ReflectUtil.asInstance(ConfigHolder.class, levelsCfg.items[level])).config;
                } else {
                    ReflectUtil.logError("ERROR: there is no level " + String.valueOf(level));
                    payload = null;
                }
            } else {
                payload = null;
            }
            // Grid height is 95% of the content height and each button cell is half of that, so
            // the width is size / 2 cells: 6 puzzles give 3 cells, 5 give 2.5. The grid sits
            // opposite the circle, 15% of the content height in from the edge.
            if (payload != null && payload.size != 0) {
                Actor qGrid = new Actor();
                qGrid.init();
                float gridH = card.content.height * 0.95F;
                qGrid.setSize(payload.size * 0.5F * (gridH * 0.5F), gridH, true, true);
                if (leftAlign) {
                    qGrid.anchorX = 1.0F;
                    qGrid.anchorY = 0.5F;
                    Actor cardArea = card.content;
                    float areaWidth = cardArea.width;
                    float areaHeight = cardArea.height;
                    qGrid.x = areaWidth - 0.15F * areaHeight;
                    qGrid.y = areaHeight * 0.5F;
                } else {
                    qGrid.anchorX = 0.0F;
                    qGrid.anchorY = 0.5F;
                    float areaHeight = card.content.height;
                    qGrid.x = 0.15F * areaHeight;
                    qGrid.y = areaHeight * 0.5F;
                }
                card.content.addChild(qGrid);
                // Two rows with size * 0.5 columns each, rounded up. Each button takes the payload
                // entry at index buttons.size, so entries fill the top row first, then the bottom
                // row, which stops at the last entry.
                for (int rowIdx = 0; rowIdx < 2; rowIdx++) {
                    int qCol = 0;
                    while (true) {
                        float colPos = qCol;
                        if (!(colPos < payload.size * 0.5F) || buttons.size == payload.size) {
                            break;
                        }
                        // Each spinner is one puzzle button: owner links it to its PuzzleInfo,
                        // frameIndex holds the puzzle's saved state, and frameStart and frameEnd
                        // become its glow colors.
                        SpinnerAnimation qSpinner = new SpinnerAnimation();
                        qSpinner.owner = null;
                        qSpinner.frameIndex = 0;
                        qSpinner.layout = null;
                        qSpinner.background = null;
                        qSpinner.frameEnd = qSpinner.frameStart = ReflectUtil.WHITE;
                        qSpinner.tweenGroup = null;
                        qSpinner.sequencer = null;
                        qSpinner.reversed = false;
                        qSpinner.spinnerSprite = null;
                        Class<PuzzleInfo> infoClass = PuzzleInfo.class;
                        int infoIndex = buttons.size;
                        PuzzleInfo info = (PuzzleInfo) ReflectUtil.asInstance(infoClass, payload.items[infoIndex]);
                        boolean locked = card.locked;
                        qSpinner.init();
                        qSpinner.setSize(100.0F, 100.0F, true, true);
                        qSpinner.owner = info;
                        // On a locked card every button shows state 0; otherwise the state is the
                        // saved "s" value, or 0 when there is no record.
                        if (locked) {
                            qSpinner.frameIndex = 0;
                        } else {
                            JsonNode progress = ProgressStore.getProgress(info.id);
                            qSpinner.frameIndex = progress == null ? 0 : progress.getInt("s", 0);
                        }
                        // The circle image is 90% of the button and holds a background actor of
                        // the same size, which carries the cost label or play icon.
                        ImageNode circleImage = new ImageNode();
                        circleImage.setTexture(ResourceLoader.assets.getTexture("nuts_circle_white_256.png"));
                        qSpinner.layout = circleImage;
                        circleImage.setScale(qSpinner.height * 0.9F / circleImage.height);
                        Actor layoutNode = qSpinner.layout;
                        float layoutX = qSpinner.width * 0.5F;
                        float layoutY = qSpinner.height * 0.5F;
                        layoutNode.x = layoutX;
                        layoutNode.y = layoutY;
                        qSpinner.addChild(layoutNode);
                        Actor bgMask = new Actor();
                        bgMask.init();
                        qSpinner.background = bgMask;
                        Actor layoutSize = qSpinner.layout;
                        bgMask.setSize(layoutSize.width, layoutSize.height, true, true);
                        Actor maskNode = qSpinner.background;
                        Actor layoutParent = qSpinner.layout;
                        float maskX = layoutParent.width * 0.5F;
                        float maskY = layoutParent.height * 0.5F;
                        maskNode.x = maskX;
                        maskNode.y = maskY;
                        layoutParent.addChild(maskNode);
                        // Colors by state: locked buttons take the primary or secondary theme
                        // color; state 0 shows the cost in openColor; state 1 shows a play icon in
                        // activeColor; state 2 takes accent or highlight with no label. Other
                        // state values get no color or label.
                        if (locked) {
                            boolean dark = ThemeColors.nightMode;
                            ImageNode image = qSpinner.layout;
                            if (dark) {
                                image.setColor(ThemeColors.primaryColor);
                            } else {
                                image.setColor(ThemeColors.secondaryColor);
                            }
                        } else {
                            int phase = qSpinner.frameIndex;
                            if (phase == 0) {
                                int[] openColor = qSpinner.frameStart = ThemeColors.openColor;
                                qSpinner.layout.setColor(openColor);
                                // The glow end color lightens each channel of the start color by
                                // 50, capped at 255: (100, 200, 230) becomes (150, 250, 255).
                                qSpinner.frameEnd = new int[]{GeneralUtils.atMost(qSpinner.frameStart[0] + 50, 255), GeneralUtils.atMost(qSpinner.frameStart[1] + 50, 255),
                                        GeneralUtils.atMost(qSpinner.frameStart[2] + 50, 255)};
                                LabelNode numLabel = new LabelNode();
                                numLabel.setup(String.valueOf(info.cost), Fonts.titleFont, 1.0F, 1, 0.0F, "");
                                qSpinner.tweenGroup = numLabel;
                                // Cost text is scaled to 70% of the background height.
                                numLabel.setScale(qSpinner.background.height * 0.7F / numLabel.height);
                                Actor costNode = qSpinner.tweenGroup;
                                Actor back = qSpinner.background;
                                float costX = back.width * 0.5F;
                                float costY = back.height * 0.5F;
                                costNode.x = costX;
                                costNode.y = costY;
                                back.addChild(costNode);
                            } else if (phase == 1) {
                                int[] activeColor = qSpinner.frameStart = ThemeColors.activeColor;
                                qSpinner.layout.setColor(activeColor);
                                qSpinner.frameEnd = new int[]{GeneralUtils.atMost(qSpinner.frameStart[0] + 50, 255), GeneralUtils.atMost(qSpinner.frameStart[1] + 50, 255),
                                        GeneralUtils.atMost(qSpinner.frameStart[2] + 50, 255)};
                                ImageNode playIcon = new ImageNode();
                                playIcon.setTexture(ResourceLoader.assets.getTexture("images/play_icon.png"));
                                playIcon.setScale(qSpinner.background.height * 0.5F / playIcon.height);
                                Actor back = qSpinner.background;
                                float playX = back.width * 0.55F;
                                float playY = back.height * 0.5F;
                                playIcon.x = playX;
                                playIcon.y = playY;
                                back.addChild(playIcon);
                            } else if (phase == 2) {
                                boolean dark = ThemeColors.nightMode;
                                ImageNode image = qSpinner.layout;
                                if (dark) {
                                    image.setColor(ThemeColors.accentColor);
                                } else {
                                    image.setColor(ThemeColors.highlightColor);
                                }
                            }
                        }
                        // Buttons are scaled so two rows fill the grid height, then placed by
                        // column and row from the grid's corner.
                        qSpinner.setScale(qGrid.height * 0.5F / qSpinner.height);
                        qSpinner.anchorX = 0.0F;
                        qSpinner.anchorY = 0.0F;
                        float spX = colPos * qSpinner.width;
                        float spY = rowIdx * qSpinner.height;
                        qSpinner.x = spX;
                        qSpinner.y = spY;
                        qGrid.addChild(qSpinner);
                        // Grows the array when full, to the larger of TextUtil.growCapacity's
                        // result and the exact size needed; modCount is bumped on a resize and on
                        // each add so the enumerator below can detect changes.
                        if (buttons.size + 1 > ReflectUtil.length(buttons.items)) {
                            int needed = buttons.size + 1;
                            int capacity = ReflectUtil.length(buttons.items);
                            if (needed > capacity) {
                                int grown = TextUtil.growCapacity(capacity, 3, 2, 1);
                                if (grown >= needed) {
                                    needed = grown;
                                }
                                buttons.items = (Object[]) ReflectUtil.resize(buttons.items, needed, Object.class);
                                buttons.modCount++;
                            }
                        }
                        Object[] items = buttons.items;
                        int count = buttons.size;
                        items[count] = qSpinner;
                        buttons.size = count + 1;
                        buttons.modCount++;
                        qCol++;
                    }
                }
                SpinnerAnimation activeSpinner;
                if (!card.locked) {
                    // the card counts as completed only when every puzzle is solved
                    card.completed = true;
                    // Walks the buttons through an enumerator that compares the list's modCount
                    // with its stamp on each step and throws on a mismatch; nothing inside the
                    // loop modifies the list.
                    ObjectSlots en = buttons.iterator();
                    activeSpinner = null;
                    int endFound = 0;
                    while (true) {
                        int listStamp = ((ItemArray) en.source).modCount;
                        int expectedStamp = en.stamp;
                        if (listStamp != expectedStamp) {
                            ReflectUtil.error("ListEnumerator.CheckConcurrency: Concurrent list modification");
                            throw null;
                        }
                        int enumIdx = en.count;
                        ItemArray backing = (ItemArray) en.data;
                        if (enumIdx < backing.size) {
                            if (listStamp != expectedStamp) {
                                ReflectUtil.error("ListEnumerator.CheckConcurrency: Concurrent list modification");
                                throw null;
                            }
                            en.count = enumIdx + 1;
                            SpinnerAnimation elemSpinner = (SpinnerAnimation) ReflectUtil.asInstance(SpinnerAnimation.class, backing.items[enumIdx]);
                            int state = elemSpinner.frameIndex;
                            if (state != 2) {
                                card.completed = false;
                            }
                            // The highlighted button is the first one in state 1; until one turns
                            // up, the cheapest state-0 button is kept, the first among equal
                            // costs. completed is still updated for every later button.
                            if (endFound == 0) {
                                if (state == 1) {
                                    activeSpinner = elemSpinner;
                                    endFound = 1;
                                    continue;
                                }
                                if (state == 0 && (activeSpinner == null || elemSpinner.owner.cost < activeSpinner.owner.cost)) {
                                    activeSpinner = elemSpinner;
                                }
                            }
                            continue;
                        }
                        break;
                    }
                } else {
                    activeSpinner = null;
                }
                // Only an unlocked, unfinished card gets a glowing button; its GlowAnimation is
                // created on first use and restarted on later calls, and is added to the circle
                // image only if not already running there.
                if (!card.completed && !card.locked) {
                    GlowAnimation sequencer = activeSpinner.sequencer;
                    if (sequencer != null) {
                        sequencer.start(activeSpinner.frameStart, activeSpinner.frameEnd, activeSpinner);
                    } else {
                        GlowAnimation newSeq = new GlowAnimation();
                        newSeq.toColor = newSeq.fromColor = ReflectUtil.WHITE;
                        newSeq.elapsed = 0;
                        newSeq.current = new float[3];
                        newSeq.target = null;
                        newSeq.phase = 0;
                        newSeq.start(activeSpinner.frameStart, activeSpinner.frameEnd, activeSpinner);
                        activeSpinner.sequencer = newSeq;
                    }
                    activeSpinner.reversed = true;
                    if (!activeSpinner.layout.hasAction(activeSpinner.sequencer)) {
                        activeSpinner.layout.addAction(activeSpinner.sequencer);
                    }
                    // The hand appears on each unlocked, unfinished card while either tutorial
                    // flag, tut0 or tut1, is unset; openPuzzle sets one of them when it shows the
                    // matching tutorial popup. The card's z-index is set to 1.
                    if (!ResourceLoader.prefs.getBoolean("tut0", false) || !ResourceLoader.prefs.getBoolean("tut1", false)) {
                        // tutorial hand pointing at the next puzzle to play
                        card.setZIndex(1);
                        Holder tipBtn = new Holder();
                        tipBtn.content = null;
                        float tipW = qGrid.width;
                        float tipH = qGrid.height;
                        tipBtn.init();
                        tipBtn.setSize(tipW, tipH, true, true);
                        PointerHand tipOverlay = new PointerHand();
                        tipOverlay.holder = null;
                        tipOverlay.size = 0.0F;
                        tipOverlay.flag = false;
                        // The hand is 8% of the screen height, anchored at (0.32, 0.1) and rotated
                        // 15 degrees; it starts hidden until shown below.
                        float fingerSize = ThemeColors.screenHeight * 0.08F;
                        tipOverlay.setTexture(ResourceLoader.assets.getTexture("hand.png"));
                        tipOverlay.holder = tipBtn;
                        tipOverlay.size = fingerSize;
                        tipOverlay.anchorX = 0.32F;
                        tipOverlay.anchorY = 0.1F;
                        tipOverlay.setRotation(15.0F);
                        tipBtn.content = tipOverlay;
                        tipBtn.addChild(tipOverlay, 1);
                        ((PointerHand) tipBtn.content).visible = false;
                        card.hint = tipBtn;
                        tipBtn.anchorX = 0.0F;
                        tipBtn.anchorY = 0.0F;
                        qGrid.addChild(tipBtn);
                        Holder cardHint = card.hint;
                        float spinnerLeft = activeSpinner.getLeft();
                        float fromX = activeSpinner.width * 0.5F + spinnerLeft;
                        float spinnerTop = activeSpinner.getTop();
                        float fromY = activeSpinner.height * 0.5F + spinnerTop;
                        PointerHand fingerGrp = (PointerHand) cardHint.content;
                        fingerGrp.clearActions();
                        fingerGrp.setScale(fingerGrp.size / fingerGrp.height);
                        fingerGrp.visible = true;
                        // The hand starts offset by one hand width in x and 0.75 hand heights in y
                        // from the button center, at 1.5 times its size; the moves run between
                        // that point and the center over 1000 ms each.
                        float startX = fingerGrp.width + fromX;
                        float fingerHeight = fingerGrp.height;
                        float startY = 0.75F * fingerHeight + fromY;
                        fingerGrp.x = startX;
                        fingerGrp.y = startY;
                        fingerGrp.setScale(fingerGrp.size * 1.5F / fingerHeight);
                        MoveAction pathReveal = new MoveAction();
                        pathReveal.setup(fromX, fromY, 1000, null, 14);
                        RevealAnimation touchReveal = new RevealAnimation();
                        touchReveal.configureReverse(0.6666667F, 1000, null, 14);
                        fingerGrp.addAction(pathReveal);
                        fingerGrp.addAction(touchReveal);
                        MoveAction pathDest = new MoveAction();
                        pathDest.setup(startX, startY, 1000, null, 14);
                        RevealAnimation tapDest = new RevealAnimation();
                        tapDest.configureReverse(1.5F, 1000, null, 14);
                        // The two moves point at each other through next, as do the two scale
                        // animations, so each pair keeps alternating; only the first of each pair
                        // is added to the actor. The scale factors 0.6666667 and 1.5 are
                        // reciprocals, matching the 1.5x start scale.
                        pathReveal.next = pathDest;
                        pathReveal.target = fingerGrp;
                        pathDest.next = pathReveal;
                        pathDest.target = fingerGrp;
                        touchReveal.next = tapDest;
                        touchReveal.target = fingerGrp;
                        tapDest.next = touchReveal;
                        tapDest.target = fingerGrp;
                    }
                }
            }
            // Cards stack along the scroll axis at count times the card size, and the content is
            // then extended by one card so scrolling reaches it: the third card (count 2) of
            // height 291.6 goes at y 583.2.
            LevelScroller sv = levelScroller;
            card.anchorX = 0.0F;
            card.anchorY = 0.0F;
            boolean vertical = sv.vertical;
            ObjectSlots cards = sv.cards;
            if (vertical) {
                float totalHeight = cards.count * card.height;
                card.x = 0.0F;
                card.y = totalHeight;
            } else {
                card.x = cards.count * card.width;
                card.y = 0.0F;
            }
            cards.add(card);
            sv.content.addChild(card);
            if (sv.vertical) {
                sv.extendContent(card.height);
            } else {
                sv.extendContent(card.width);
            }
            // Alternates the circle side and advances the palette for the next card.
            leftAligned ^= true;
            colorIndex = IndexUtil.wrap(colorIndex + 1, ReflectUtil.length(ThemeColors.palette) - 1);
            level = nextLevel;
        }
    }

    public final void openPuzzle(LevelSession result) {
        // Cleared first so that a new tap works even when this returns early to the shop; every
        // card's selected spinner is hidden as well.
        puzzleSelected = false;
        int i = 0;
        while (true) {
            ObjectSlots cards = levelScroller.cards;
            if (i >= cards.count) {
                break;
            }
            LevelCard oldChild = (LevelCard) ReflectUtil.asInstance(LevelCard.class, cards.get(i));
            SpinnerAnimation oldSpinner = oldChild.selectedButton;
            if (oldSpinner != null) {
                oldSpinner.setSpinnerVisible(false);
                oldChild.selectedButton = null;
            }
            i++;
        }
        // State 0 takes the unlock path: the cost comes out of the token balance (amount 1). With
        // 5 tokens and cost 3 the balance becomes 2 and the puzzle opens; with 2 tokens the result
        // is -1, so the token shop opens instead and no screen is built.
        if (result.state == 0) {
            int newHints = JsonUtils.appConfig.getAmount(1) - result.puzzle.cost;
            if (newHints < 0) {
                openShop(1);
                return;
            }
            // After unlocking, a solved puzzle has its saved progress reset for its word count;
            // otherwise the saved "s" state is raised from 0 to 1 and stored under "p_" plus the
            // puzzle id.
            result.state = 1;
            if (result.isSolved()) {
                ProgressStore.resetPuzzle(((PuzzleInfo) result.puzzle).id, ((ItemArray) result.words).size);
            } else if (result.state == 1) {
                String pzId = ((PuzzleInfo) result.puzzle).id;
                JsonNode progJson = ProgressStore.getProgress(pzId);
                if (progJson == null) {
                    progJson = new JsonNode();
                }
                if (progJson.getInt("s", 0) == 0) {
                    progJson.putInt("s", 1);
                }
                ProgressStore.lastEntry.put("p_" + pzId, progJson);
            }
            // Progress is flushed before the new balance is written; the spend is then logged with
            // the puzzle's level index.
            ProgressStore.flush();
            JsonUtils.appConfig.setAmount(1, newHints);
            AnalyticsHolder analytics = AnalyticsHolder.instance;
            PuzzleInfo unlocked = (PuzzleInfo) result.puzzle;
            analytics.logSpend(unlocked.cost, "unlock puzzle", "tokens", String.valueOf(unlocked.levelIndex));
            // When the new balance is below RuntimeUtils.maxValue and config entry 0 is missing, a
            // default entry 0 is saved.
            if (newHints < RuntimeUtils.maxValue && RuntimeUtils.loadConfigEntry(0) == null) {
                RuntimeUtils.saveConfigEntry(0, RuntimeUtils.createDefaultEntry(0));
            }
        }
        // The puzzle screen is assembled here field by field: defaults, init(), then the session
        // and each panel in layout order, since later positions depend on the bar, letter grid and
        // clue panel placed before them.
        PuzzleScreen ps = new PuzzleScreen();
        ps.rewardPopup = null;
        ps.adDialog = null;
        ps.levelState = null;
        ps.hintsDisabled = false;
        float baseValue = ReflectUtil.baseValue;
        ps.coinBarLeft = null;
        ps.controlsPanel = null;
        ps.nutsHud = null;
        ps.letterGrid = null;
        ps.boardView = null;
        ps.hintBar = null;
        ps.answerBoard = null;
        ps.coinLabel = null;
        ps.notEnoughCoinsPopup = null;
        StarEmitter[] kArr = new StarEmitter[6];
        ps.slotButtons = kArr;
        ps.notificationPanel = null;
        ps.permissionPanel = null;
        ps.revealPanel = null;
        ps.hintPrompt = null;
        ps.hintBanner = null;
        ps.levelBanner = null;
        ps.init();
        ps.levelState = result;
        // A solved puzzle opens for replay with hintsDisabled set: state 2 drops back to 1 and
        // every word's status, letter states and hint flag are cleared.
        if (ps.hintsDisabled = result.isSolved()) {
            LevelSession state = ps.levelState;
            if (state.state == 2) {
                state.state = 1;
            }
            int rgLevel = 0;
            while (true) {
                ItemArray words = (ItemArray) state.words;
                if (rgLevel >= words.size) {
                    break;
                }
                WordEntry qGrid = words.get(rgLevel);
                qGrid.status = 0;
                for (int l2 = 0; l2 < ReflectUtil.length(qGrid.letterStates); l2++) {
                    qGrid.letterStates[l2] = 0;
                }
                qGrid.revealedByHint = false;
                rgLevel++;
            }
        }
        ImageNode psBg = new ImageNode();
        psBg.setTexture(ResourceLoader.assets.getTexture("nuts_square_white_16.png"));
        if (ThemeColors.nightMode) {
            psBg.setColor(ThemeColors.altBackgroundColor);
        } else {
            float defaultValue = ReflectUtil.baseValue;
            psBg.resetColor();
        }
        psBg.setSize(ps.width, ps.height, true, true);
        psBg.anchorX = 0.0F;
        psBg.anchorY = 0.0F;
        ps.addChild(psBg);
        // Two full-screen overlays, centered and hidden, on layers 6 and 8.
        Overlay leftOv = new Overlay();
        leftOv.build();
        ps.coinBarLeft = leftOv;
        leftOv.setSize(ps.width, ps.height, true, true);
        Actor leftNode = ps.coinBarLeft;
        float leftX = ps.width * 0.5F;
        float leftY = ps.height * 0.5F;
        leftNode.x = leftX;
        leftNode.y = leftY;
        ps.addChild(leftNode, 6);
        ps.coinBarLeft.visible = false;
        Overlay ctrlOv = new Overlay();
        ctrlOv.build();
        ps.controlsPanel = ctrlOv;
        ctrlOv.setSize(ps.width, ps.height, true, true);
        Actor ctrlNode = ps.controlsPanel;
        float ctrlX = ps.width * 0.5F;
        float ctrlY = ps.height * 0.5F;
        ctrlNode.x = ctrlX;
        ctrlNode.y = ctrlY;
        ps.addChild(ctrlNode, 8);
        ps.controlsPanel.visible = false;
        NutsHud coinHud = new NutsHud();
        coinHud.buildLayout(ps.width, ps.getSceneHeight() * 0.065F, ps);
        ps.nutsHud = coinHud;
        coinHud.anchorX = 0.0F;
        coinHud.anchorY = 0.0F;
        coinHud.setPosition(0.0F, SceneNode.getTopInset());
        ps.addChild(ps.nutsHud);
        int ordinal = ((PuzzleInfo) ps.levelState.puzzle).levelIndex;
        NutsHud cc = ps.nutsHud;
        int solvedCount = JsonUtils.gameState.countSolved(ordinal, null);
        // The bar title shows the 1-based level number; the subtitle shows the solved count
        // against the level's puzzle count, kept in cc.state and 0 when the level can't be found.
        // The update runs only when the bar's screenNode is a PuzzleScreen.
        if (ReflectUtil.asInstance(PuzzleScreen.class, cc.screenNode) != null) {
            cc.txtTitle.setText(Strings.levelLabel[ResourceLoader.language].toUpperCase() + " " + String.valueOf(ordinal + 1), "");
            ItemArray lvlCfg = JsonUtils.gameState.packs.get(ResourceLoader.getPackKey(false));
            cc.state = lvlCfg == null || ordinal < 0 || ordinal >= lvlCfg.size ? 0 : ((ConfigHolder) ReflectUtil.asInstance(ConfigHolder.class, lvlCfg.items[ordinal])).config.size;
            cc.txtSubtitle.setText(Strings.solvedLabel[ResourceLoader.language] + " " + String.valueOf(solvedCount) + " " + Strings.ofLabel[ResourceLoader.language] + " " + String.valueOf(cc.state), "");
            cc.firstButton.setValue(JsonUtils.appConfig.getAmount(0));
        }
        // Shared vertical gap is 1.8% of the scene height; panels are 94% wide on screens narrower
        // than 0.6 width to height and 90% otherwise.
        float pad = ps.getSceneHeight() * 0.018F;
        float pw = ps.width;
        float panelW;
        if (pw / ps.height < 0.6F) {
            panelW = pw * 0.94F;
        } else {
            panelW = pw * 0.9F;
        }
        LetterGrid letterGrid = new LetterGrid();
        letterGrid.locked = false;
        letterGrid.toggle = null;
        letterGrid.owner = null;
        letterGrid.tiles = null;
        letterGrid.titleLabel = null;
        float gridH2 = ps.getSceneHeight() * 0.15F;
        letterGrid.init();
        letterGrid.setSize(panelW, gridH2, true, true);
        letterGrid.owner = ps;
        ItemArray cellSizeSrc = new ItemArray(0);
        cellSizeSrc.size = 0;
        cellSizeSrc.items = new Object[10];
        letterGrid.tiles = cellSizeSrc;
        // The letter grid has 2 rows of 8 cells: cell height is half the grid height, cell width
        // the smaller of width / 8 and that height, and leftPad centers the row. For a 1015.2 x
        // 288 grid, cells are 126.9 x 144 and leftPad is 0.
        float boardHeight = letterGrid.height;
        float cellSepY = boardHeight / 2.0F;
        float boardWidth = letterGrid.width;
        float cellSepX = boardWidth / 8.0F;
        if (!(cellSepX < cellSepY)) {
            cellSepX = cellSepY;
        }
        float leftPad = (boardWidth - 8.0F * cellSepX) * 0.5F;
        float rawGap = boardHeight * 0.02F;
        // The gap between cells is 2% of the grid height, at most 2; each cell's background is
        // inset by twice that.
        float gridGap = 2.0F < rawGap ? 2.0F : rawGap;
        for (int row1 = 0; row1 < 2; row1++) {
            for (int col = 0; col < 8; col++) {
                // The last cell of the first row holds the question button stored as
                // letterGrid.toggle; the other 15 cells are letter tiles.
                if (row1 == 0 && col == 7) {
                    QuestionButton endBtn = new QuestionButton();
                    endBtn.pulse = null;
                    endBtn.background = null;
                    endBtn.size = 0.0F;
                    endBtn.pressAnim = null;
                    Texture btnCellTex = ResourceLoader.assets.getTexture("images/square_rounded.png");
                    int[] cellColor = ThemeColors.cellColor;
                    int[][] paletteRow = ThemeColors.palette;
                    int[] paletteColor = paletteRow[GeneralUtils.atMost(0, ReflectUtil.length(paletteRow) - 1)];
                    int[] defaultColor = ReflectUtil.WHITE;
                    endBtn.init();
                    endBtn.setSize(cellSepX, cellSepY, true, true);
                    endBtn.size = cellSepY;
                    ImageNode cellImg = new ImageNode();
                    cellImg.setup(btnCellTex, cellColor);
                    endBtn.background = cellImg;
                    // The button takes palette row 0 as its color when that row has three
                    // components.
                    if (ReflectUtil.length(paletteColor) == 3) {
                        endBtn.background.setColor(paletteColor);
                    }
                    ImageNode cellBack = endBtn.background;
                    float btnWidth = endBtn.width;
                    float inset = gridGap * 2.0F;
                    cellBack.setSize(btnWidth - inset, endBtn.height - inset, true, true);
                    Actor cellBackNode = endBtn.background;
                    float backX = endBtn.width * 0.5F;
                    float backY = endBtn.height * 0.5F;
                    cellBackNode.x = backX;
                    cellBackNode.y = backY;
                    endBtn.addChild(cellBackNode);
                    // Languages below index 7 show a "?" label scaled to the cell background;
                    // others use the question image at half its height.
                    if (ResourceLoader.language < 7) {
                        LabelNode questionLabel = new LabelNode();
                        questionLabel.setup("?", Fonts.titleFont, 1.0F, 1, 0.0F, "");
                        questionLabel.setScale(endBtn.background.height / questionLabel.height);
                        Actor cellImgRef = endBtn.background;
                        float markX = cellImgRef.width * 0.53F;
                        float markY = cellImgRef.height * 0.53F;
                        questionLabel.x = markX;
                        questionLabel.y = markY;
                        cellImgRef.addChild(questionLabel);
                        if (ReflectUtil.length(defaultColor) == 2) {
                            questionLabel.setColor(defaultColor);
                        }
                    } else {
                        ImageNode qIcon = new ImageNode();
                        qIcon.setTexture(ResourceLoader.assets.getTexture("images/question.png"));
                        qIcon.setScale(endBtn.background.height * 0.5F / qIcon.height);
                        Actor cellRef = endBtn.background;
                        float markX = cellRef.width * 0.5F;
                        float markY = cellRef.height * 0.5F;
                        qIcon.x = markX;
                        qIcon.y = markY;
                        cellRef.addChild(qIcon);
                        if (ReflectUtil.length(defaultColor) == 2) {
                            qIcon.setColor(defaultColor);
                        }
                    }
                    // The button gets a 10000 ms DelayAnimation stored as pulse and a 250 ms
                    // RevealAnimation stored as pressAnim; only the pulse is added as an action
                    // here.
                    DelayAnimation qAnim = new DelayAnimation();
                    qAnim.start(10000, 0, endBtn, true);
                    endBtn.pulse = qAnim;
                    endBtn.addAction(qAnim);
                    RevealAnimation qReveal = new RevealAnimation();
                    qReveal.configureReverse(1.0F, 250, null, 0);
                    endBtn.pressAnim = qReveal;
                    letterGrid.toggle = endBtn;
                    endBtn.anchorX = 0.0F;
                    endBtn.anchorY = 1.0F;
                    // Anchored at (0, 1) on the cell's corner, so it covers the same cell area the
                    // tiles fill from their centers.
                    endBtn.x = col * cellSepX + leftPad;
                    endBtn.y = (row1 + 1) * cellSepY;
                    letterGrid.addChild(endBtn);
                } else {
                    LetterTile letterBtn = new LetterTile();
                    letterBtn.kind = 0;
                    letterBtn.text = "";
                    letterBtn.owner = null;
                    letterBtn.background = null;
                    letterBtn.baseWidth = 0.0F;
                    letterBtn.baseHeight = 0.0F;
                    letterBtn.label = null;
                    letterBtn.pressAction = null;
                    letterBtn.shrink = null;
                    letterBtn.grow = null;
                    letterBtn.shuffled = false;
                    letterBtn.animating = false;
                    letterBtn.link = null;
                    letterBtn.init();
                    letterBtn.setSize(cellSepX, cellSepY, true, true);
                    letterBtn.baseWidth = letterBtn.width;
                    letterBtn.baseHeight = letterBtn.height;
                    letterBtn.owner = ps;
                    ImageNode innerCell = new ImageNode();
                    innerCell.setup(ResourceLoader.assets.getTexture("images/square_rounded.png"), ThemeColors.cellColor);
                    letterBtn.background = innerCell;
                    float cellWidth = letterBtn.width;
                    float inset = gridGap * 2.0F;
                    innerCell.setSize(cellWidth - inset, letterBtn.height - inset, true, true);
                    Actor innerNode = letterBtn.background;
                    float innerX = letterBtn.width * 0.5F;
                    float innerY = letterBtn.height * 0.5F;
                    innerNode.x = innerX;
                    innerNode.y = innerY;
                    letterBtn.addChild(innerNode);
                    int language = ResourceLoader.language;
                    // The label is measured with a per-language placeholder character, then its
                    // text is cleared, so each tile's label scale fits that placeholder rather
                    // than whatever letter is set later.
                    String letter = language == 2 ? "\u0428" : language < 7 ? "W" : "\u4e09";
                    LabelNode slotLabel = new LabelNode();
                    slotLabel.setup(letter, Fonts.titleFont, 1.0F, 1, 0.0F, "");
                    letterBtn.label = slotLabel;
                    float targetHeight = ThemeColors.screenHeight * 0.08F;
                    float labelHeight = slotLabel.height;
                    // Label scale is the smallest of 8% of the screen height over the label
                    // height, 95% of the tile width over the label width, and 90% of the tile
                    // height over the label height.
                    float labelTarget = targetHeight / labelHeight;
                    float maxScaleX = letterBtn.width * 0.95F / slotLabel.width;
                    if (!(labelTarget < maxScaleX)) {
                        labelTarget = maxScaleX;
                    }
                    float maxScaleY = letterBtn.height * 0.9F / labelHeight;
                    if (!(labelTarget < maxScaleY)) {
                        labelTarget = maxScaleY;
                    }
                    slotLabel.setScale(labelTarget);
                    Actor letterNode = letterBtn.label;
                    float letterX = letterBtn.width * 0.5F;
                    float letterY = letterBtn.height * 0.53F;
                    letterNode.x = letterX;
                    letterNode.y = letterY;
                    letterBtn.addChild(letterNode);
                    if (ThemeColors.nightMode) {
                        letterBtn.label.setColor(ThemeColors.highlightColor);
                    }
                    letterBtn.text = "";
                    letterBtn.label.setText("", "");
                    // setKind(3) is applied before the tile joins the grid and again after it is
                    // added.
                    letterBtn.setKind(3);
                    DelayAnimation btnPress = new DelayAnimation();
                    btnPress.start(0, 0, letterBtn, false);
                    letterBtn.pressAction = btnPress;
                    RevealAnimation releaseAnim = new RevealAnimation();
                    // Each tile keeps a press delay, a 200 ms shrink and a 200 ms grow animation,
                    // all built here and none started.
                    releaseAnim.configure(1.0F, 0.05F, 200, null, 0);
                    letterBtn.shrink = releaseAnim;
                    RevealAnimation reverseAnim = new RevealAnimation();
                    reverseAnim.configure(1.0F, 20.0F, 200, null, 0);
                    letterBtn.grow = reverseAnim;
                    // Tiles are center-anchored at the middle of their cell.
                    letterBtn.x = (col + 0.5F) * cellSepX + leftPad;
                    letterBtn.y = (row1 + 0.5F) * cellSepY;
                    ItemArray xs = letterGrid.tiles;
                    // Same growth rule as the button list in addLevelNodes, without a modCount.
                    if (xs.size + 1 > ReflectUtil.length(xs.items)) {
                        int need = xs.size + 1;
                        int asLen = ReflectUtil.length(xs.items);
                        if (need > asLen) {
                            int exact = TextUtil.growCapacity(asLen, 3, 2, 1);
                            if (exact >= need) {
                                need = exact;
                            }
                            xs.items = (Object[]) ReflectUtil.resize(xs.items, need, Object.class);
                        }
                    }
                    Object[] xsa = xs.items;
                    int xbc = xs.size;
                    xsa[xbc] = letterBtn;
                    xs.size = xbc + 1;
                    letterGrid.addChild(letterBtn);
                    letterBtn.setKind(3);
                }
            }
        }
        LabelNode titleLabel = new LabelNode();
        titleLabel.setup(Strings.boardTitle[ResourceLoader.language], Fonts.mainFont, 1.0F, 1, 0.0F, "");
        letterGrid.titleLabel = titleLabel;
        // Title scale is the smaller of the 80%-width and 16%-height fits; the title starts hidden
        // and is tinted accent only in day mode.
        float tScaleX = letterGrid.width * 0.8F / titleLabel.width;
        float tScaleY = letterGrid.height * 0.16F / titleLabel.height;
        titleLabel.setScale(!(tScaleX < tScaleY) ? tScaleY : tScaleX);
        LabelNode titlePivot = letterGrid.titleLabel;
        titlePivot.anchorX = 0.5F;
        titlePivot.anchorY = 1.0F;
        float titleX = letterGrid.width * 0.5F;
        float titleY = letterGrid.height * 0.03F;
        titlePivot.x = titleX;
        titlePivot.y = titleY;
        if (!ThemeColors.nightMode) {
            titlePivot.setColor(ThemeColors.accentColor);
        }
        Actor titleNode = letterGrid.titleLabel;
        titleNode.visible = false;
        letterGrid.addChild(titleNode);
        ps.letterGrid = letterGrid;
        letterGrid.anchorX = 0.5F;
        letterGrid.anchorY = 1.0F;
        float letterX = ps.width * 0.5F;
        // The letter grid sits pad above the visible bottom, anchored at its bottom center;
        // coinBottom and topY then bound the free space between bar and grid.
        float letterY = ps.getVisibleBottom() - pad;
        letterGrid.x = letterX;
        letterGrid.y = letterY;
        ps.addChild(ps.letterGrid);
        float coinBottom = ps.nutsHud.getBottom() + pad;
        float topY = ps.letterGrid.getTop() - pad;
        // With a clue, a clue panel 25% of the scene tall takes the top of the free space and
        // coinBottom moves below it; without one, a 7.5%-tall hint bar takes the bottom and topY
        // moves above it.
        if (((String) result.clue).length() > 0) {
            CluePanel wordPanel = new CluePanel();
            wordPanel.owner = null;
            wordPanel.background = null;
            wordPanel.text = null;
            wordPanel.expanded = false;
            wordPanel.lineCount = 0;
            wordPanel.scrollOffset = 0.0F;
            wordPanel.contentHeight = 0.0F;
            wordPanel.velocity = 0.0F;
            float wpX = ps.width;
            float wpY = ps.getSceneHeight() * 0.25F;
            wordPanel.init();
            wordPanel.owner = ps;
            wordPanel.setSize(wpX, wpY, true, true);
            ImageNode wpNode = new ImageNode();
            wpNode.setTexture(ResourceLoader.assets.getTexture("nuts_square_white_16.png"));
            wordPanel.background = wpNode;
            wpNode.x = wpX * 0.5F;
            wpNode.y = wpY * 0.5F;
            wordPanel.addChild(wpNode, -1);
            if (!ThemeColors.nightMode) {
                wordPanel.background.setColor(ThemeColors.secondaryColor);
            }
            ps.boardView = wordPanel;
            wordPanel.anchorX = 0.5F;
            wordPanel.anchorY = 0.0F;
            wordPanel.x = ps.width * 0.5F;
            wordPanel.y = coinBottom;
            ps.addChild(wordPanel);
            coinBottom = ps.boardView.getBottom() + pad;
        } else {
            Holder hintBar = new Holder();
            hintBar.content = null;
            float hbH = ps.getSceneHeight() * 0.075F;
            hintBar.init();
            hintBar.setSize(panelW, hbH, true, true);
            float hintValue = ReflectUtil.baseValue;
            int[] bgArray = ThemeColors.nightMode ? ThemeColors.primaryColor : ThemeColors.secondaryColor;
            RoundedRect fillImg = new RoundedRect();
            fillImg.setup(panelW, hbH, 0.2F * hbH, bgArray);
            float fillX = panelW * 0.5F;
            float fillY = hbH * 0.5F;
            fillImg.x = fillX;
            fillImg.y = fillY;
            hintBar.addChild(fillImg);
            LabelNode hintText = new LabelNode();
            hintText.setup("", Fonts.mainFont, 1.0F, 2, panelW * 0.95F, "");
            hintBar.content = hintText;
            hintText.x = fillX;
            hintText.y = fillY;
            if (ThemeColors.nightMode) {
                hintText.setColor(ThemeColors.textColor);
            } else {
                hintText.setColor(ThemeColors.accentColor);
            }
            hintBar.addChild((LabelNode) hintBar.content);
            ps.hintBar = hintBar;
            hintBar.anchorX = 0.5F;
            hintBar.anchorY = 1.0F;
            hintBar.x = ps.width * 0.5F;
            hintBar.y = topY;
            ps.addChild(hintBar);
            topY = ps.hintBar.getTop() - pad;
        }
        // The answer board is built after both bounds are final, since its height depends on them.
        BoardController answerPanel = new BoardController();
        answerPanel.owner = null;
        answerPanel.source = null;
        answerPanel.cellMap = null;
        answerPanel.current = null;
        answerPanel.levelState = null;
        answerPanel.cells = new LetterCell[0];
        answerPanel.locked = false;
        answerPanel.init();
        answerPanel.owner = ps;
        // The board spans the rest: from coinBottom to topY at full panel width.
        answerPanel.setSize(panelW, topY - coinBottom, true, true);
        ItemArray ansCells = new ItemArray(0);
        ansCells.size = 0;
        ansCells.items = new Object[10];
        answerPanel.source = ansCells;
        StringMap ansFeedback = new StringMap();
        ansFeedback.root = null;
        answerPanel.cellMap = ansFeedback;
        ps.answerBoard = answerPanel;
        answerPanel.anchorX = 0.5F;
        answerPanel.anchorY = 0.0F;
        answerPanel.x = ps.width * 0.5F;
        answerPanel.y = coinBottom;
        ps.addChild(answerPanel);
        StatsPanel wf = new StatsPanel(0);
        // One row per stat name in the current language. ThemeColors.palette needs at least as many
        // entries, since row colors are indexed by row.
        MenuButton[] revealTexs = new MenuButton[ReflectUtil.length(Strings.statNames[ResourceLoader.language])];
        wf.rows = revealTexs;
        wf.values = new int[ReflectUtil.length(Strings.statNames[ResourceLoader.language])];
        // Panel is 45% x 40% of the scene height; rows are 95% of its width, 23% as tall as wide,
        // spaced 1.15 row heights apart and centered in the space under the title.
        float wfW = ps.getSceneHeight() * 0.45F;
        float wfH = ps.getSceneHeight() * 0.4F;
        wf.setup(wfW, wfH, Strings.statsTitle[ResourceLoader.language], ps);
        float available = wfH - wf.titleLabel.getBottom();
        float wfTileW = wfW * 0.95F;
        float wfTileH = wfTileW * 0.23F;
        float wfTileH15 = wfTileH * 1.15F;
        float wfStartY = wf.titleLabel.getBottom();
        // First row offset is (available - (n - 1) * 1.15 * h - h) / 2 below the title. With
        // available 400, h 50 and four rows: (400 - 172.5 - 50) / 2 = 88.75.
        float wfCellY = (available - (Array.getLength(revealTexs) - 1) * 1.15F * wfTileH - wfTileH) * 0.5F + wfStartY;
        for (int wfCellIdx = 0; wfCellIdx < Array.getLength(revealTexs); wfCellIdx++) {
            MenuButton wCell = new MenuButton();
            int[] wCellColor = ThemeColors.palette[wfCellIdx];
            String[][] statNames = Strings.statNames;
            int language = ResourceLoader.language;
            wCell.configure(wfCellIdx, wfTileW, wfTileH, wCellColor, statNames[language][wfCellIdx], Strings.statDescriptions[language][wfCellIdx], wf.values[wfCellIdx], ThemeColors.statColor, false, "");
            revealTexs[wfCellIdx] = wCell;
            wCell.anchorX = 0.5F;
            wCell.anchorY = 0.0F;
            wCell.x = wfW * 0.5F;
            wCell.y = wfCellY;
            wfCellY += wfTileH15;
            wf.addChild(wCell);
        }
        // The stats panel is stored in ps.coinLabel, centered below the top inset and hidden on
        // layer 13.
        ps.coinLabel = wf;
        float wfX = ps.width * 0.5F;
        float wfInset = SceneNode.getTopInset();
        float wfY = ps.getSceneHeight() * 0.5F + wfInset;
        wf.x = wfX;
        wf.y = wfY;
        Actor wfNode = ps.coinLabel;
        wfNode.visible = false;
        ps.addChild(wfNode, 13);
        // Coin shop for the puzzle screen, same size as the map's, hidden on layer 12.
        ButtonPanel coinPopupBtn = new ButtonPanel();
        coinPopupBtn.layoutButtons(ps.getSceneHeight() * 0.45F, ps.getSceneHeight() * 0.45F, Strings.coinShopTitle[ResourceLoader.language], 0, ps, false);
        ps.notEnoughCoinsPopup = coinPopupBtn;
        float cpX = ps.width * 0.5F;
        float cpInset = SceneNode.getTopInset();
        float cpY = ps.getSceneHeight() * 0.5F + cpInset;
        coinPopupBtn.x = cpX;
        coinPopupBtn.y = cpY;
        Actor cpNode = ps.notEnoughCoinsPopup;
        cpNode.visible = false;
        ps.addChild(cpNode, 12);
        // Six star emitters with bursts of 20 over 2000 ms, sizes and speeds scaled to the screen
        // height: at height 1920, particles are 57.6 across and the base speed is 0.576.
        for (int slotIdx = 0; slotIdx < Array.getLength(kArr); slotIdx++) {
            StarEmitter slot = new StarEmitter();
            slot.active = false;
            slot.texture = null;
            slot.particleWidth = 0.0F;
            slot.particleHeight = 0.0F;
            slot.duration = 0;
            slot.alpha = 0.0F;
            slot.scaleRate = 0.0F;
            slot.particles = null;
            slot.pool = null;
            slot.spawnInterval = 0.0F;
            slot.gravity = 0.0F;
            slot.drag = 0.0F;
            slot.minAngle = 0.0F;
            slot.burstCount = 0;
            slot.angleSpread = 0.0F;
            slot.speed = 0.0F;
            slot.speedVariance = 0.0F;
            slot.spin = 0.0F;
            slot.fadeDelay = 0.0F;
            slot.fadeRate = 0.0F;
            slot.minRise = 0.0F;
            slot.maxRise = 0.0F;
            slot.delay = 0;
            slot.spinSpread = 0.0F;
            slot.spawned = 0;
            slot.elapsed = 0;
            slot.finished = false;
            slot.colorIndex = 0;
            slot.colors = new int[0][];
            Texture slotTex = ResourceLoader.assets.getTexture("images/star.png");
            slot.init();
            slot.active = true;
            slot.visible = false;
            slot.texture = slotTex;
            slot.particleWidth = slotTex.width;
            slot.particleHeight = slotTex.height;
            slot.duration = 10000;
            slot.alpha = 1.0F;
            slot.scaleRate = 0.01F;
            ItemArray particles = new ItemArray(0);
            particles.size = 0;
            particles.items = new Object[10];
            slot.particles = particles;
            ActorPool pool = new ActorPool(8, false);
            LinkNode sentinel = new PoolLink(9, false);
            sentinel.next = sentinel;
            sentinel.prev = sentinel;
            pool.sentinel = sentinel;
            slot.pool = pool;
            kArr[slotIdx] = slot;
            float screenHeight = ps.height;
            slot.particleHeight = slot.particleWidth = screenHeight * 0.03F;
            slot.spawnInterval = 0.25F;
            slot.gravity = -0.0005F;
            slot.drag = 0.000100000005F;
            slot.scaleRate = 2.0F;
            slot.minAngle = 0.0F;
            slot.burstCount = 20;
            slot.angleSpread = 180.0F;
            slot.speed = 0.3F * screenHeight * 0.001F;
            slot.speedVariance = 0.01F * screenHeight * 0.001F;
            slot.spin = 0.00090000004F;
            slot.fadeDelay = 0.0F;
            slot.fadeRate = 0.09F;
            slot.maxRise = slot.minRise = -screenHeight * 0.02F * 0.001F;
            slot.duration = 2000;
            slot.delay = 0;
            slot.spinSpread = 180.0F;
            // The first four emitters go on layer 8, the last two on layer 5.
            if (slotIdx < 4) {
                ps.addChild(slot, 8);
            } else {
                ps.addChild(slot, 5);
            }
            // prime the particle pool of this emitter
            StarEmitter prime = kArr[slotIdx];
            // Each emitter needs its parent set by the addChild just above, because its 15
            // particles are added to that parent at the emitter's own z-index.
            for (int poolIdx = 0; poolIdx < 15; poolIdx++) {
                StarParticle particle = new StarParticle();
                particle.setTexture(prime.texture);
                particle.emitter = prime;
                particle.visible = false;
                prime.parent.addChild(particle, prime.zIndex);
                prime.particles.add(particle);
            }
        }
        StatsPanel statsPanel = ps.coinLabel;
        // Stat values are letter cost, word cost and two zeros; the loop reads statValues by row
        // index, so it relies on no more than four stat rows.
        int[] statValues = {ParamsBuilder.letterCost, ParamsBuilder.wordCost, 0, 0};
        MenuButton[] statRows = statsPanel.rows;
        statsPanel.values = statValues;
        for (int rowIdx = 0; rowIdx < ReflectUtil.length(statRows); rowIdx++) {
            statRows[rowIdx].setValue(statValues[rowIdx], true);
        }
        ps.coinLabel.refresh();
        int tutorial;
        // Tutorial 1 goes with a puzzle without a clue and tutorial 0 with one that has a clue;
        // its popup shows once and the flag is saved at once, which also stops the map's hand hint
        // once both flags are set.
        if (((String) ps.levelState.clue).length() == 0) {
            tutorial = 1;
        } else {
            tutorial = 0;
        }
        String tutToken = "tut" + String.valueOf(tutorial);
        if (!ResourceLoader.prefs.getBoolean(tutToken, false) && ps.notificationPanel == null) {
            Popup popupPanel = new Popup(1);
            float popW = ps.getSceneHeight() * 0.4F;
            float popH = ps.getSceneHeight() * 0.45F;
            String[] popTitles = Strings.tutorialTitle;
            int language = ResourceLoader.language;
            popupPanel.setup(popW, popH, popTitles[language], Strings.tutorialTexts[tutorial][language], null);
            ps.notificationPanel = popupPanel;
            float popX = ps.width * 0.5F;
            float popInset = SceneNode.getTopInset();
            float popY = ps.getSceneHeight() * 0.5F + popInset;
            popupPanel.x = popX;
            popupPanel.y = popY;
            ps.addChild(ps.notificationPanel, 14);
            ps.notificationPanel.show(true);
            ResourceLoader.prefs.putBoolean(tutToken, true);
            ResourceLoader.prefs.flush();
        }
        // setupLevel runs after every panel exists, then the puzzle screen replaces this one.
        ps.setupLevel();
        ResourceLoader.setScreen(ps);
    }

    public final void scrollToCard(LevelCard card) {
        // Takes the card's (0, height) corner in scene coordinates; if it lies past the visible
        // bottom, the content offset moves back by the overshoot. Example: corner at 2100 with the
        // bottom at 1900 shifts the offset by -200; cards already above the bottom cause no
        // scroll.
        Vec2 corner = card.localToScene(0.0F, card.height);
        if (corner.y > getVisibleBottom()) {
            LevelScroller scroller = levelScroller;
            boolean vertical = scroller.vertical;
            Actor content = scroller.content;
            scroller.setOffset((vertical ? content.y : content.x) - (corner.y - getVisibleBottom()));
        }
    }

    /**
     * Scrolls to the first locked card, or to the last card if it isn't completed; only the first
     * match is used, and with no locked card and a completed last card nothing moves.
     */
    public final void clampScrollToVisible() {
        int i = 0;
        while (true) {
            ObjectSlots cards = levelScroller.cards;
            if (i >= cards.count) {
                return;
            }
            LevelCard card = (LevelCard) ReflectUtil.asInstance(LevelCard.class, cards.get(i));
            if (card.locked) {
                scrollToCard(card);
                return;
            }
            if (i == levelScroller.cards.count - 1 && !card.completed) {
                scrollToCard(card);
                return;
            }
            i++;
        }
    }

    /**
     * Reuses existing by replacing its title and message, or creates a popup 40% x 30% of the
     * scene height, centered on layer 15 with this screen as listener; either way it is shown and
     * returned for the caller to keep.
     */
    public final Popup showMessage(Popup existing, String title, String message, int zIndex) {
        if (existing != null) {
            existing.messageLabel.setText(message, "");
            existing.titleLabel.setText(title, "");
        } else {
            Popup created = new Popup(1);
            created.setup(getSceneHeight() * 0.4F, getSceneHeight() * 0.3F, title, message, this);
            float popupX = width * 0.5F;
            float topInset = SceneNode.getTopInset();
            float popupY = getSceneHeight() * 0.5F + topInset;
            created.x = popupX;
            created.y = popupY;
            created.visible = false;
            addChild(created, 15);
            existing = created;
        }
        existing.show(true);
        return existing;
    }

    @Override
    public final void onDialogResult(Dialog source, int index) {
        // Coin shop entries map straight to product ids from item list 0; negative indexes are
        // ignored.
        if (source == leftButton) {
            if (index >= 0) {
                String productId = JsonUtils.appConfig.getItemId(0, index);
                Billing.client.purchase(productId);
                return;
            }
        } else if (source == rightButton && index >= 0) {
            // Token shop indexes below the number of product ids in autoMetadata[1] buy that
            // product; the next index falls through to the ad.
            if (index < ReflectUtil.length(((String[][]) JsonUtils.appConfig.autoMetadata)[1])) {
                String productId = JsonUtils.appConfig.getItemId(1, index);
                Billing.client.purchase(productId);
                return;
            }
            // the entry after the products plays an ad
            OfferService ads = OfferService.instance;
            // The pending offer is taken and cleared before posting, so one offer goes to one
            // AdTask; when none is ready the tap does nothing.
            if (ads.isReady()) {
                Object pending = ads.offer;
                ads.offer = null;
                com.sgg.mega.MonkeyGame.instance.runOnUiThread(new AdTask(ads, pending, 4, false));
            }
        }
    }

    @Override
    public final void onPurchaseResult(int result) {
        // Result 0 is success: a message plus both bar amounts refreshed. The popup returned by
        // showMessage is kept in popup for reuse.
        if (result == 0) {
            Popup current = popup;
            String[] titles = Strings.purchaseSuccessTitles;
            int language = ResourceLoader.language;
            popup = showMessage(current, titles[language], Strings.purchaseMessages[language][result], 15);
            topBar.setButtonValue(JsonUtils.appConfig.getAmount(0), 0);
            topBar.setButtonValue(JsonUtils.appConfig.getAmount(1), 1);
            return;
        }
        // Results 3 and 2 show an error title with the message at their own index.
        if (result == 3) {
            Popup current = popup;
            String[] titles = Strings.purchaseErrorTitles;
            int language = ResourceLoader.language;
            popup = showMessage(current, titles[language], Strings.purchaseMessages[language][result], 15);
            return;
        }
        // Result 1 shows nothing.
        if (result == 1) {
            return;
        }
        Popup current = popup;
        if (result == 2) {
            String[] titles = Strings.purchaseErrorTitles;
            int language = ResourceLoader.language;
            popup = showMessage(current, titles[language], Strings.purchaseMessages[language][result], 15);
            return;
        }
        // Any other result shows the failed title with message 4.
        String[] titles = Strings.purchaseFailedTitles;
        int language = ResourceLoader.language;
        popup = showMessage(current, titles[language], Strings.purchaseMessages[language][4], 15);
    }

    @Override
    public final void openShop(int shop) {
        // Shop 0 is the coin panel and shop 1 the token panel; other values do nothing.
        if (shop == 0) {
            leftButton.show(true);
            return;
        }
        if (shop == 1) {
            rightButton.show(true);
        }
    }

    @Override
    public final void setBusy(boolean busy) {
        // The overlay is built on first use, full-screen on layer 8 and hidden; setActive then
        // turns it on or off.
        if (overlay == null) {
            Overlay created = new Overlay();
            created.build();
            overlay = created;
            created.setSize(width, height, true, true);
            Actor overlayNode = overlay;
            float overlayX = width * 0.5F;
            float overlayY = height * 0.5F;
            overlayNode.x = overlayX;
            overlayNode.y = overlayY;
            addChild(overlayNode, 8);
            overlay.visible = false;
        }
        overlay.setActive(busy);
    }
}
