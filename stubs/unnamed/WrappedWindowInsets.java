// Stand-in for androidx.core WindowInsetsCompat: platform insets behind a gesture-aware impl.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WrappedWindowInsets {
    public final InsetsImplBase impl;

    public WrappedWindowInsets(WindowInsets insets) {
        this.impl = new WindowInsetsWithGestures(this, insets);
    }

    /** The view (for root insets) is null at every call here. */
    public static WrappedWindowInsets wrap(WindowInsets insets, View view) {
        return new WrappedWindowInsets(insets);
    }
}
