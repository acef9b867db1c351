/*
 * Lays out a titled dialog of stacked buttons for one category: paid packs priced from the billing
 * product lookup or from a "$" config fallback, and on expandable panels a trailing free-offer
 * button. show reveals that trailing button once by growing the dialog, then starts a timer. Each
 * finished timer refreshes the button from OfferService readiness and stops once an offer is
 * ready. handleInput hides the dialog and passes the tapped button's action to the listener.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ButtonPanel extends Dialog {
    /**
     * Set by layoutButtons, and gates the free-offer handling in show.
     */
    public boolean expanded = false;
    public MenuButton[] buttons = new MenuButton[0];
    public DelayAnimation timer = null;

    public final void layoutButtons(float width, float height, String title, int category, DialogListener listener, boolean expander) {
        setup(width, height, title, listener);
        this.expanded = expander;
        // There is one row per entry of this category's hashType row, plus one for the free-offer
        // button.
        int extra = ReflectUtil.length(((int[][]) JsonUtils.appConfig.hashType)[category]);
        if (expander) {
            extra++;
        }
        float bsize = this.height - this.titleLabel.getBottom();
        // n rows of cellH, with a 0.1*cellH gap above, between and below them, fill bsize: n*cellH
        // + (n+1)*0.1*cellH = cellH*(1.1n+0.1). With bsize 230 and n=2 this gives cellH 100.
        float cellH = bsize / (extra * 1.1f + 0.1f);
        float btnW = 0.95f * width;
        float limitW = 5.0f * cellH;
        // Width is capped at five row heights; the negated test also takes the cap when btnW is
        // NaN.
        if (!(btnW < limitW)) {
            btnW = limitW;
        }

        float step = cellH * 1.1f;
        // Centers the stack, whose height is (n-1)*1.1*cellH + cellH, within bsize, offset from
        // the title's bottom. For bsize 230, n 2 and cellH 100 the stack is 210, so the first row
        // sits 10 past the title's bottom.
        float nextY = (bsize - (extra - 1) * 1.1f * cellH - cellH) * 0.5f + this.titleLabel.getBottom();
        this.buttons = new MenuButton[extra];
        String[] labels = ReflectUtil.newStringArray(ReflectUtil.length(((String[][]) JsonUtils.appConfig.autoMetadata)[category]));
        for (int k = 0; k < Array.getLength(labels); ++k) {
            Product sidInfo = ((MenuScreen) Billing.client.second).find(JsonUtils.appConfig.getItemId(category, k));
            // A missing product, or one with an empty price string, falls back to the configured
            // price text.
            if (sidInfo != null && sidInfo.price.length() > 0) {
                labels[k] = sidInfo.price;
                continue;
            }
            labels[k] = "$" + ((String[][]) JsonUtils.appConfig.autoMetadata)[category][k];
        }
        String tag = "";
        if (category == 0) {
            tag = Strings.firstCategoryName[ResourceLoader.language].toUpperCase();
        } else if (category == 1) {
            tag = Strings.secondCategoryName[ResourceLoader.language].toUpperCase();
        }
        // There are five color sets, so palette[slot] covers slots 0 to 4.
        int[][] palette = new int[][]{ThemeColors.slotOneColors, ThemeColors.slotTwoColors, ThemeColors.slotThreeColors, ThemeColors.slotFourColors, ThemeColors.slotFiveColors};
        for (int slot = 0; slot < ReflectUtil.length(this.buttons); ++slot) {
            if (slot < ReflectUtil.length(Strings.packTitles[ResourceLoader.language])) {
                String primary = TextFormat.format(Strings.packTitles[ResourceLoader.language][slot], new String[]{tag});
                MenuButton btn = new MenuButton();
                btn.configure(slot, btnW, cellH, palette[slot], primary, Strings.pricePrefix[ResourceLoader.language] + " " + labels[slot],
                        ((int[][]) JsonUtils.appConfig.hashType)[category][slot], ThemeColors.categoryTints[category], true,
                        Strings.packDescriptions[ResourceLoader.language][slot]);
                this.buttons[slot] = btn;
            } else {
                // Trailing slot of an expandable panel: the free offer button
                String primary = Strings.freePackTitle[ResourceLoader.language];
                MenuButton btn = new MenuButton();
                btn.configure(slot, btnW, cellH, palette[slot], primary, Strings.readyLabel[ResourceLoader.language],
                        RewardTable.freeAmounts[category], ThemeColors.categoryTints[category], true, "");
                this.buttons[slot] = btn;
            }
            // Each row is centered horizontally and placed one step (1.1*cellH) further on than
            // the previous one.
            this.buttons[slot].anchorX = 0.5f;
            this.buttons[slot].anchorY = 0.0f;
            this.buttons[slot].x = width * 0.5f;
            this.buttons[slot].y = nextY;
            nextY += step;
            addChild(this.buttons[slot]);
        }
    }

    @Override
    public final void show(boolean enable) {
        if (enable && this.expanded) {
            // Setting the shown flag makes the growth happen only on the first show; later shows
            // skip it.
            if (this.expanded && !(this.buttons[ReflectUtil.length(buttons) - 1]).shown) {
                this.buttons[ReflectUtil.length(buttons) - 1].shown = true;
                // Growing by one row step makes room for the trailing button. The background and
                // overlay grow by the same amount and are re-placed by their anchors against the
                // new size.
                float delta = 1.1f * this.buttons[0].height;
                this.setSize(this.width, this.height + delta, false, false);
                this.contentHeight += delta;
                ImageNode bg = this.background;
                bg.setSize(bg.width, bg.height + delta, false, false);
                Actor part = this.background;
                part.x = this.width * part.anchorX;
                part.y = this.height * part.anchorY;
                Actor frame = this.overlay;
                frame.setSize(frame.width, frame.height + delta, false, false);
                part = this.overlay;
                part.x = this.width * part.anchorX;
                part.y = this.height * part.anchorY;
            }
            this.updateLastButton();
            // Asks for an offer only while none is ready; the timer started below picks up the
            // result.
            if (!OfferService.instance.isReady()) {
                OfferService.instance.request(JsonUtils.configKey);
            }
            this.setTimerActive(true);
        }
        if (!enable && this.expanded) {
            this.setTimerActive(false);
        }
        super.show(enable);
    }

    public final void updateLastButton() {
        // Within this class it runs only for expandable panels, where the last slot is the
        // free-offer button.
        MenuButton btn = this.buttons[ReflectUtil.length(buttons) - 1];
        btn.enabled = OfferService.instance.isReady();
        // A disabled button is drawn at half alpha across all of its parts.
        if (btn.enabled) {
            btn.frame.setAlpha(1.0f);
            btn.title.setAlpha(1.0f);
            btn.subtitle.setAlpha(1.0f);
            btn.footer.setAlpha(1.0f);
            if (btn.marker != null) {
                btn.marker.setAlpha(1.0f);
            }
        } else {
            btn.frame.setAlpha(0.5f);
            btn.title.setAlpha(0.5f);
            btn.subtitle.setAlpha(0.5f);
            btn.footer.setAlpha(0.5f);
            if (btn.marker != null) {
                btn.marker.setAlpha(0.5f);
            }
        }
        if (btn.enabled) {
            btn.title.setText(Strings.readyLabel[ResourceLoader.language], "");
            btn.showOffer(OfferService.instance.offer, true);
        } else {
            btn.title.setText(Strings.waitingLabel[ResourceLoader.language], "");
        }
    }

    /**
     * Reuses a single DelayAnimation. Adding it only when it is not already attached keeps one
     * copy in the action list.
     */
    public final void setTimerActive(boolean active) {
        DelayAnimation timer = this.timer;
        if (active) {
            DelayAnimation timer2;
            if (timer != null) {
                timer.start(250, 0, this, true);
            } else {
                timer2 = new DelayAnimation();
                timer2.start(250, 0, this, true);
                this.timer = timer2;
                timer = timer2;
            }
            if (!this.hasAction(timer)) {
                this.addAction(timer);
            }
        } else {
            this.removeAction(timer);
        }
    }

    @Override
    public final void onActionFinished(BaseAnimation animation, Actor actor) {
        // Each finished timer refreshes the free button; the timer is removed only once the offer
        // is ready.
        if (animation == this.timer) {
            this.updateLastButton();
            if (OfferService.instance.isReady()) {
                this.setTimerActive(false);
            }
        } else {
            super.onActionFinished(animation, actor);
        }
    }

    @Override
    public final boolean handleInput() {
        if (super.handleInput()) {
            return true;
        }
        if (Input.getTouchCount() != 0) {
            for (int k = 0; k < ReflectUtil.length(this.buttons); ++k) {
                // The first button that is enabled, shown and under the touch wins.
                if (!(this.buttons[k]).enabled || !(this.buttons[k]).shown || !this.buttons[k].contains(Input.touchX(), Input.touchY())) continue;
                ResourceLoader.soundPlayer.play(0);
                // The dialog hides before the listener runs, which also stops the offer timer for
                // expandable panels.
                this.show(false);
                this.listener.onDialogResult(this, this.buttons[k].action);
                return true;
            }
        }
        return false;
    }
}
