/*
 * Insets implementation that reads gesture and tappable-element insets from the platform
 * WindowInsets and caches each converted value the first time it is requested.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWithGestures extends InsetsImplBase {
    /**
     * Each cache starts null and is filled by its getter on the first read.
     */
    public InsetBounds systemGestureInsets = null;
    public InsetBounds mandatorySystemGestureInsets = null;
    public InsetBounds tappableElementInsets = null;

    public WindowInsetsWithGestures(WrappedWindowInsets windowInsets, WindowInsets androidWindowInsets) {
        super(windowInsets, androidWindowInsets);
    }
    @Override
    public InsetBounds getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = InsetBounds.from(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }
    @Override
    public InsetBounds getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = InsetBounds.from(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }
    @Override
    public InsetBounds getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = InsetBounds.from(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }
    @Override
    public WrappedWindowInsets inset(int left, int top, int right, int bottom) {
        // Insets the platform object and wraps the result in a new WrappedWindowInsets, passing
        // null as the second argument.
        return WrappedWindowInsets.wrap(this.platformInsets.inset(left, top, right, bottom), null);
    }
    @Override
    public void overrideInsets(InsetBounds systemGesturesInset) {
    }
}
