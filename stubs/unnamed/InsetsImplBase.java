// Stand-in for androidx.core WindowInsetsCompat.Impl (package-private there): the platform insets an impl wraps.
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsImplBase {
    public final WindowInsets platformInsets;

    /**
     * Drops host, unlike androidx, whose impl keeps it.
     */
    public InsetsImplBase(WrappedWindowInsets host, WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public abstract InsetBounds getMandatorySystemGestureInsets();

    public abstract InsetBounds getSystemGestureInsets();

    public abstract InsetBounds getTappableElementInsets();

    public abstract WrappedWindowInsets inset(int left, int top, int right, int bottom);

    public abstract void overrideInsets(InsetBounds systemGesturesInset);
}
