/*
 * Swaps a panel between its background actor and a rotating spinner, creating the spinner the
 * first time it is shown and adding it to the layout. It also runs a back-and-forth animation: it
 * is registered as the finish listener of its own GlowAnimation. Each time that animation
 * finishes, it flips direction, restarts the same animation with the two frame arrays swapped, and
 * re-attaches it to the layout.
 */
package unnamed;

public final class SpinnerAnimation extends Actor implements ActorTouchListener {
    public PuzzleInfo owner;
    public int[] frameStart;
    public int[] frameEnd;
    public int frameIndex;
    public boolean reversed;
    public Actor background;
    public Button spinnerSprite;
    public ImageNode layout;
    public GlowAnimation sequencer;
    public LabelNode tweenGroup;

    // Shows the spinner (created on first use) in place of the background, or the background again.
    public final void setSpinnerVisible(boolean visible) {
        Actor actor = this.spinnerSprite;
        if (visible) {
            if (actor == null) {
                Button menuItem = new Button(2);
                // Square, at 75% of the layout height; a layout 200 high gives a 150 by 150
                // spinner.
                float size = this.layout.height * 0.75f;
                menuItem.setTexture(ResourceLoader.assets.getTexture("nuts_spinner_128.png"));
                menuItem.setSize(size, size, true, true);

                SpinAction anim = new SpinAction();
                anim.elapsedFrames = 0;
                anim.angle = 0.0f;
                anim.rotationSpeed = -0.36f;
                anim.looping = true;
                menuItem.addAction(anim);
                this.spinnerSprite = menuItem;

                // Positioned at the layout's midpoint.
                menuItem.x = this.layout.width * 0.5f;
                menuItem.y = this.layout.height * 0.5f;
                this.layout.addChild(menuItem);
            }
            // Later calls reuse the spinner already created and only toggle visibility.
            this.spinnerSprite.visible = true;
            this.background.visible = false;
        } else {
            if (actor != null) {
                actor.visible = false;
            }
            this.background.visible = true;
        }
    }

    @Override
    public final void onActionFinished(BaseAnimation animation, Actor element) {
        // The flag flips before the restart. Starting from false, the first finish runs frameStart
        // to frameEnd, the next runs frameEnd to frameStart, and so on.
        this.reversed = !this.reversed;
        GlowAnimation seq = this.sequencer;
        if (this.reversed) {
            // Passing this as the listener makes the next finish call this method again, so the
            // alternation continues with no end condition here.
            seq.start(frameStart, frameEnd, this);
        } else {
            seq.start(frameEnd, frameStart, this);
        }
        // The same GlowAnimation object is restarted and added again on every finish, not a new
        // one.
        this.layout.addAction(this.sequencer);
    }
}
